/*
 * Checks SegmentsImpl over an English word BreakIterator in three ways: its boundaries, the text
 * between consecutive boundaries, and finding the segment that holds a given index.
 */
package com.ibm.icu.segmenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ibm.icu.text.BreakIterator;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * The segmenter's one job: the word boundaries of a text and the pieces between them.
 */
public class SegmentsTest {

    @Test
    public void wordBoundariesAndSubSequences() {
        Segments segments = new SegmentsImpl(BreakIterator.getWordInstance(Locale.ENGLISH), "Hello big world.");

        // Each space and the final period form segments of their own, giving seven boundaries from
        // 0 up to the text length of 16.
        assertArrayEquals(new int[] {0, 5, 6, 9, 10, 15, 16}, segments.boundaries().toArray());
        assertEquals(Arrays.asList("Hello", " ", "big", " ", "world", "."),
                segments.subSequences().map(CharSequence::toString).collect(Collectors.toList()));
        // Index 12 lies inside "world", so the segment found spans boundaries 10 to 15.
        Segment world = segments.segmentAt(12);
        assertEquals(10, world.start);
        assertEquals(15, world.limit);
    }
}
