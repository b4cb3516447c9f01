/*
 * Shows a pause dialog with three choices. Exit sets Vars.EXIT_APP, exit to menu sets
 * Vars.EXIT_TO_MENU, and no sets neither. Each choice then finishes this activity, so the result
 * is passed only through those static flags.
 */
package com.ixsazo.starjumper.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixsazo.starjumper.R;
import com.ixsazo.starjumper.utils.Vars;

public class PauseScreen extends Activity implements View.OnClickListener{

    Button yes, no, exitToMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paused);

        TextView exit = (TextView) findViewById(R.id.tv_exitgame);
        exit.setTypeface(MainActivity.pixel);

        yes = (Button) findViewById(R.id.exit_yes);
        yes.setOnClickListener(this);

        no = (Button) findViewById(R.id.exit_no);
        no.setOnClickListener(this);

        exitToMenu = (Button) findViewById(R.id.exit_to_menu);
        exitToMenu.setOnClickListener(this);
        exitToMenu.setTypeface(MainActivity.pixel);
    }

    @Override
    public void onClick(View view) {
        // The flags are only set here, never cleared. The yes and menu buttons both leave their
        // flag true after this activity closes.
        switch (view.getId()) {
            case R.id.exit_yes:
                Vars.EXIT_APP = true;
                finish();
                break;
            case R.id.exit_no: finish();
                break;
            case R.id.exit_to_menu:
                Vars.EXIT_TO_MENU = true;
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
}
