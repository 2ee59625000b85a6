/*
 * Home screen whose single click handler starts one activity per button. All six buttons share it,
 * and it picks the screen by the clicked view's id.
 */
package ru.sytevel.prilogenie;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Home screen: one button for each of the app's screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registering this activity on each button routes every tap to onClick, where the id
        // decides what to open.
        findViewById(R.id.butSearch).setOnClickListener(this);
        findViewById(R.id.butChoice).setOnClickListener(this);
        findViewById(R.id.butAllSongs).setOnClickListener(this);
        findViewById(R.id.butIzbrannoe).setOnClickListener(this);
        findViewById(R.id.butMySongs).setOnClickListener(this);
        findViewById(R.id.butAddSong).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case starts exactly one screen; an id with no case starts nothing.
        switch (v.getId()) {
            case R.id.butSearch:
                startActivity(new Intent(this, Search.class));
                break;
            case R.id.butChoice:
                startActivity(new Intent(this, Choice.class));
                break;
            case R.id.butAllSongs:
                startActivity(new Intent(this, All_Songs.class));
                break;
            case R.id.butIzbrannoe:
                startActivity(new Intent(this, Izbrannoe.class));
                break;
            case R.id.butMySongs:
                startActivity(new Intent(this, MySongs.class));
                break;
            case R.id.butAddSong:
                startActivity(new Intent(this, Add.class));
                break;
        }
    }
}
