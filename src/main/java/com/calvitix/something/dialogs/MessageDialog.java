/*
 * Two-button dialog built from dialog_alert, with the title and message filled from string
 * resources. Both buttons start out only dismissing it. setCallback swaps in listeners that report
 * cancel (left) or confirm (right) before dismissing. setBodyView hides the text message and
 * appends a custom view to the body layout.
 */
package com.calvitix.something.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ssbk.challenges.R;

public class MessageDialog extends Dialog {

    TextView title;
    Button rightButton;
    Button leftButton;
    TextView message;

    public MessageDialog(Context context) {
        super(context, R.style.Theme_Dialog);

        setContentView(R.layout.dialog_alert);

        title = (TextView) findViewById(R.id.title);
        rightButton = (Button) findViewById(R.id.right_btn);
        leftButton = (Button) findViewById(R.id.left_btn);
        message = (TextView) findViewById(R.id.message);
        title.setText(getContext().getResources().getString(R.string.dialog_title_default));
        message.setText(getContext().getResources().getString(R.string.dialog_message_default));

        leftButton.setOnClickListener(new LeftDismissListener(this));
        rightButton.setOnClickListener(new RightDismissListener(this));
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setLeftButtonVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    /**
     * Each call appends another view, and earlier body views stay in place.
     */
    public void setBodyView(View bodyView) {
        message.setVisibility(View.GONE);
        LinearLayout body = (LinearLayout) findViewById(R.id.dialog_body);
        body.addView(bodyView);
    }

    /**
     * A null callback keeps the current listeners, and a second call replaces the first.
     */
    public void setCallback(DialogCallback callback) {
        if (callback != null) {
            leftButton.setOnClickListener(new LeftCallbackListener(this, callback));
            rightButton.setOnClickListener(new RightCallbackListener(this, callback));
        }
    }

    public void setMessage(String mess) {
        message.setText(mess);
    }

    public void setLeftButtonText(String text) {
        leftButton.setText(text);
    }

    public void setRightButtonText(String text) {
        rightButton.setText(text);
    }

    /**
     * Writes to the layout's own title view instead of the window title, and does not call super.
     */
    @Override
    public void setTitle(CharSequence mess) {
        title.setText(mess);
    }
}
