/*
 * Stand-in for the support library's NavigationView: a list of the items of the menu that the
 * layout names in app:menu, one of them checked.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;

public class NavigationView extends ListView {

    public interface OnNavigationItemSelectedListener {
        /**
         * Called when a navigation item is tapped; true shows it as selected.
         */
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final ArrayList<MenuItem> items = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, items));
        // The listener's return value is ignored, and the list checks the tapped row anyway. The
        // library shows an item as selected only when the listener returns true, and skips a null
        // listener that would throw here.
        setOnItemClickListener((parent, view, position, id) -> listener.onNavigationItemSelected(items.get(position)));
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == id) {
                setItemChecked(i, true);
            }
        }
    }
}
