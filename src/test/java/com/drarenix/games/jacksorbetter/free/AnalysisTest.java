/*
 * Checks which pay_table name Analysis gives each kind of hand, and which cards Hold_analysis
 * holds for that name. Hands are built from suit and rank pairs, with the ace as 1 and the jack,
 * queen and king as 11 to 13. Expected names are read from the same resources Analysis reads, so
 * the tests follow whatever the strings say. Row 0 of the pay table is the royal flush and row 8
 * is jacks or better; a hand below row 8 gets the nothing string.
 */
package com.drarenix.games.jacksorbetter.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand rules of Analysis, and the holds that Hold_analysis suggests for its names. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
    /**
     * Suit codes as column 0 of a card row holds them; Analysis only compares suits for equality.
     */
    static final int CLUBS = 0, DIAMONDS = 1, HEARTS = 2, SPADES = 3;

    /**
     * Robolectric's application supplies the resources, so the pay_table and nothing strings match
     * what Analysis loads.
     */
    Context context = RuntimeEnvironment.getApplication();
    String[] payTable = context.getResources().getStringArray(R.array.pay_table);
    String nothing = context.getString(R.string.nothing);

    /** Five cards given as suit, rank pairs. */
    static int[][] hand(int... suitsAndRanks) {
        // Takes exactly ten ints in suit, rank order; fewer throw ArrayIndexOutOfBoundsException
        // and extra ones are ignored. For example, hand(HEARTS, 12, ...) gives cards[0] = {2, 12}.
        int[][] cards = new int[5][2];
        for (int i = 0; i < 5; i++) {
            cards[i][0] = suitsAndRanks[2 * i];
            cards[i][1] = suitsAndRanks[2 * i + 1];
        }
        return cards;
    }

    /**
     * Builds a fresh Analysis for each hand because result() adds to counters held in fields.
     */
    String name(int[][] cards) {
        return new Analysis(cards, context).result();
    }

    boolean[] holds(int... suitsAndRanks) {
        int[][] cards = hand(suitsAndRanks);
        // The holds are worked out from the name Analysis gave, so a wrong name also shows up as
        // wrong holds.
        return new Hold_analysis(cards, name(cards), context).result();
    }

    @Test
    public void namesEachHand() {
        // The cards are out of order on purpose, because the ace-high check counts ranks 1 and 10
        // to 13 wherever they sit.
        assertEquals("royal flush", payTable[0], name(hand(HEARTS, 12, HEARTS, 1, HEARTS, 10, HEARTS, 13, HEARTS, 11)));
        assertEquals("9 to king suited", payTable[1], name(hand(SPADES, 9, SPADES, 10, SPADES, 11, SPADES, 12, SPADES, 13)));
        // Not royal, since ranks 10 to 13 are missing; the run check finds 1 to 5 when x = 1, and
        // with every suit equal this gives row 1.
        assertEquals("ace-low straight flush", payTable[1], name(hand(CLUBS, 1, CLUBS, 2, CLUBS, 3, CLUBS, 4, CLUBS, 5)));
        assertEquals(payTable[2], name(hand(CLUBS, 7, DIAMONDS, 7, HEARTS, 3, SPADES, 7, HEARTS, 7)));
        // Three fours and a pair of nines set three with pairs == 1, which is tested before the
        // plain three of a kind.
        assertEquals(payTable[3], name(hand(CLUBS, 4, DIAMONDS, 4, HEARTS, 9, SPADES, 9, HEARTS, 4)));
        assertEquals(payTable[4], name(hand(DIAMONDS, 2, DIAMONDS, 8, DIAMONDS, 11, DIAMONDS, 5, DIAMONDS, 13)));
        assertEquals("ace-low straight", payTable[5], name(hand(CLUBS, 3, HEARTS, 1, SPADES, 5, DIAMONDS, 2, CLUBS, 4)));
        assertEquals("ace-high straight", payTable[5], name(hand(CLUBS, 13, HEARTS, 1, SPADES, 10, DIAMONDS, 12, CLUBS, 11)));
        assertEquals(payTable[5], name(hand(CLUBS, 6, HEARTS, 8, SPADES, 7, DIAMONDS, 9, CLUBS, 10)));
        assertEquals(payTable[6], name(hand(CLUBS, 9, HEARTS, 2, SPADES, 9, DIAMONDS, 12, HEARTS, 9)));
        assertEquals(payTable[7], name(hand(CLUBS, 4, HEARTS, 4, SPADES, 10, DIAMONDS, 10, HEARTS, 6)));
        assertEquals("pair of aces", payTable[8], name(hand(CLUBS, 1, HEARTS, 3, SPADES, 1, DIAMONDS, 8, HEARTS, 5)));
        assertEquals("pair of jacks", payTable[8], name(hand(CLUBS, 11, HEARTS, 3, SPADES, 11, DIAMONDS, 8, HEARTS, 5)));
        // Ten is below the jack and is not the ace, so high_pair stays false and no row matches.
        assertEquals("pair of tens", nothing, name(hand(CLUBS, 10, HEARTS, 3, SPADES, 10, DIAMONDS, 8, HEARTS, 5)));
        // Runs are only checked from x = 1 to 9 plus the separate 10 to ace case, so Q-K-A-2-3 is
        // not a straight.
        assertEquals("no wrap round the ace", nothing, name(hand(CLUBS, 12, HEARTS, 13, SPADES, 1, DIAMONDS, 2, HEARTS, 3)));
        assertEquals(nothing, name(hand(CLUBS, 2, HEARTS, 5, SPADES, 9, DIAMONDS, 11, HEARTS, 13)));
    }

    @Test
    public void holdsWhatTheHandNeeds() {
        boolean t = true, f = false;
        // The odd card is dropped wherever it lies; the next case moves it to the front.
        assertArrayEquals("four of a kind, odd card in the middle", new boolean[] {t, t, f, t, t},
                holds(CLUBS, 7, DIAMONDS, 7, HEARTS, 3, SPADES, 7, HEARTS, 7));
        assertArrayEquals("four of a kind, odd card first", new boolean[] {f, t, t, t, t},
                holds(CLUBS, 3, DIAMONDS, 7, HEARTS, 7, SPADES, 7, HEARTS, 7));
        assertArrayEquals("three of a kind", new boolean[] {t, f, t, f, t},
                holds(CLUBS, 9, HEARTS, 2, SPADES, 9, DIAMONDS, 12, HEARTS, 9));
        assertArrayEquals("two pair", new boolean[] {t, t, t, t, f},
                holds(CLUBS, 4, HEARTS, 4, SPADES, 10, DIAMONDS, 10, HEARTS, 6));
        // Only the two jacks are held, at positions 0 and 2.
        assertArrayEquals("jacks or better", new boolean[] {t, f, t, f, f},
                holds(CLUBS, 11, HEARTS, 3, SPADES, 11, DIAMONDS, 8, HEARTS, 5));
        assertArrayEquals("straight", new boolean[] {t, t, t, t, t},
                holds(CLUBS, 6, HEARTS, 8, SPADES, 7, DIAMONDS, 9, CLUBS, 10));
        // A pair of tens is named nothing, so no card is held.
        assertArrayEquals("nothing", new boolean[] {f, f, f, f, f},
                holds(CLUBS, 10, HEARTS, 3, SPADES, 10, DIAMONDS, 8, HEARTS, 5));
    }
}
