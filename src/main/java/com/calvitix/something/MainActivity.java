/*
 * Main screen of the app. onCreate loads the stored preferences into static AppUtils fields and
 * applies the stored language to the resources. It then inflates the layout, wires the toolbar and
 * navigation drawer, and shows the challenge list on a fresh start. Choosing a drawer item either
 * swaps the fragment in the frame container or starts a share or store intent, and then closes the
 * drawer. Back closes an open drawer first. Otherwise it may show a rate dialog in place of the
 * normal back action.
 */
package com.calvitix.something;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;

import com.ssbk.challenges.R;
import com.calvitix.something.database.AppUtils;
import com.calvitix.something.database.DatabaseHelper;
import com.calvitix.something.dialogs.MessageDialog;
import com.calvitix.something.view.AboutFragment;
import com.calvitix.something.view.ChallengeListFragment;
import com.calvitix.something.view.InstructionFragment;
import com.calvitix.something.view.SettingsFragment;

import java.io.IOException;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    /**
     * Stays null if DatabaseHelper.getInstance throws, because loadPreferences only prints the
     * exception.
     */
    private DatabaseHelper appData;
    private SharedPreferences mSharedPreferences;
    /**
     * Writes the new Locale into the shared Resources configuration, so string lookups made after
     * this call use that language; onCreate therefore calls it before setContentView.
     */
    private void setAppLocale(String languageCode){
        Locale locale = new Locale(languageCode);
        Resources r = getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        Configuration c = r.getConfiguration();
        c.locale = locale;
        r.updateConfiguration(c, dm);
    }

    /**
     * Reads three settings from the private "MySettingsPrefs" file. Missing keys fall back to
     * sound on, text-to-speech off and language "en". The values are copied into static AppUtils
     * fields so other code reads them without touching preferences.
     */
    private void loadPreferences() {
        mSharedPreferences = getSharedPreferences("MySettingsPrefs",
                Context.MODE_PRIVATE);
        AppUtils.soundEnabled = mSharedPreferences.getBoolean("isSoundEnable", true);
        AppUtils.ttsEnabled = mSharedPreferences.getBoolean("isTTSEnable", false);
        AppUtils.languageCode = mSharedPreferences.getString("defaultLanguage", "en");
        try {
            appData = DatabaseHelper.getInstance(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Four item ids map to fragments that replace the content of R.id.frame. Share and rate start
     * external activities and leave fr null, so no transaction is committed for them. Any other id
     * only closes the drawer. Returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        Fragment fr = null;
        // A transaction is begun for every item but is committed only when a fragment was chosen.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (id == R.id.nav_challenge) {
            fr = new ChallengeListFragment();

        } else if (id == R.id.nav_instruction) {
            fr = new InstructionFragment();

        } else if (id == R.id.nav_setting) {
            fr = new SettingsFragment();

        } else if (id == R.id.nav_about) {
            fr = new AboutFragment();

        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Sends the store page address as plain text through a chooser titled with
            // share_action.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ssbk.challenges");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_action)));
        }
        else if (id == R.id.nav_rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.ssbk.challenges"));
            startActivity(intent);

        }
        if (fr!=null) {
            // Uses replace without addToBackStack, so drawer navigation leaves the back stack
            // count at zero, which onBackPressed checks.
            ft.replace(R.id.frame, fr);
            ft.commit();
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    /**
     * Needs toolbar to be assigned first, because the toggle is bound to it. syncState matches the
     * drawer icon to the current open or closed state. The checked item is set to match the
     * challenge list that onCreate shows first.
     */
    public void initDrawer(){
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setCheckedItem(R.id.nav_challenge);
    }

    public void resetCheckedItem(){
        // Does nothing until initDrawer has assigned navigationView.
        if(navigationView!=null)
            navigationView.setCheckedItem(R.id.nav_challenge);
    }
    /**
     * A back press while the drawer is open only closes the drawer and never leaves the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // The rate dialog replaces the default back action only when connected and the back
            // stack is empty; otherwise super handles it.
            if (AppUtils.isNetworkConnected(this)&& getSupportFragmentManager().getBackStackEntryCount() == 0){
                // The right button is labelled rate now and the left quit; both go to a
                // RateDialogCallback given this activity and the dialog.
                final MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.setTitle(getResources().getString(R.string.dialog_thank_you));
                messageDialog.setMessage(getResources().getString(R.string.dialog_thank_and_rate_app));
                messageDialog.setRightButtonText(getString(R.string.dialog_rate_now));
                messageDialog.setLeftButtonText(getString(R.string.dialog_quit));
                messageDialog.setCallback(new RateDialogCallback(this,messageDialog));
                messageDialog.show();
            } else
                super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences must load first because setAppLocale reads AppUtils.languageCode, and the
        // locale must be set before setContentView so the inflated layout uses it.
        loadPreferences();
        setAppLocale(AppUtils.languageCode);

        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar, since initDrawer builds the toggle from toolbar.
        initDrawer();

        //load list fragment, unless a recreated activity restored its own
        if (savedInstanceState == null) {
            ChallengeListFragment nextFrag= new ChallengeListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.frame, nextFrag);
            transaction.commit();
        }

    }

    @Override
    protected void onResume() {
        // Adds no behaviour beyond the superclass.
        super.onResume();
    }
}
