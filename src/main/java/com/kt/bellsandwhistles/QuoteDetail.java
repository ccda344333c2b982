package com.kt.bellsandwhistles;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text of the tapped row and plays its sound once. The extras are the row
 * {@code position} and the raw resource id of its {@code sound}.
 */
public class QuoteDetail extends Activity
{
    MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_detail);

        // A missing extra gives row 0; a position past the last row makes get throw.
        int position = getIntent().getIntExtra("position", 0);
        TextView text = findViewById(R.id.quote_text);
        text.setText(new QuoteSource().getTextIds().get(position).intValue());

        // create returns null when the sound can't be prepared, hence the check.
        player = MediaPlayer.create(this, getIntent().getIntExtra("sound", 0));
        if (player != null) {
            player.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing ends the player; nulling it keeps a second call from touching a released
        // player.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
