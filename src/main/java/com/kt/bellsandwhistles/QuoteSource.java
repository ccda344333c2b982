package com.kt.bellsandwhistles;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of the sound list: one string resource per row, in row order. Rows 0 to 44 name the
 * sounds 1 to 45; the last row opens the developer page.
 */
public class QuoteSource
{
    /**
     * The index is the list row and the position extra read by QuoteDetail. A row added before
     * more_apps moves the developer row off 45, which the tests click.
     */
    private final List<Integer> textIds = Arrays.asList(
            R.string.sound1,
            R.string.sound2,
            R.string.sound3,
            R.string.sound4,
            R.string.sound5,
            R.string.sound6,
            R.string.sound7,
            R.string.sound8,
            R.string.sound9,
            R.string.sound10,
            R.string.sound11,
            R.string.sound12,
            R.string.sound13,
            R.string.sound14,
            R.string.sound15,
            R.string.sound16,
            R.string.sound17,
            R.string.sound18,
            R.string.sound19,
            R.string.sound20,
            R.string.sound21,
            R.string.sound22,
            R.string.sound23,
            R.string.sound24,
            R.string.sound25,
            R.string.sound26,
            R.string.sound27,
            R.string.sound28,
            R.string.sound29,
            R.string.sound30,
            R.string.sound31,
            R.string.sound32,
            R.string.sound33,
            R.string.sound34,
            R.string.sound35,
            R.string.sound36,
            R.string.sound37,
            R.string.sound38,
            R.string.sound39,
            R.string.sound40,
            R.string.sound41,
            R.string.sound42,
            R.string.sound43,
            R.string.sound44,
            R.string.sound45,
            R.string.more_apps);

    /** Returns the number of rows. */
    public int size()
    {
        return textIds.size();
    }

    /** Returns the string resource id of each row, in row order. */
    public List<Integer> getTextIds()
    {
        // Returns the list itself, not a copy. Arrays.asList is fixed-size, so add or remove
        // throw, while set changes what every caller sees.
        return textIds;
    }
}
