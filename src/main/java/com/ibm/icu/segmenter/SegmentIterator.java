/*
 * Walks a BreakIterator forwards or backwards and turns each pair of adjacent boundaries into a
 * Segment over the shared source. The constructor positions the iterator and primes start and
 * limit. Each next() returns the primed pair and then advances one boundary in the chosen
 * direction, so hasNext() only has to test for DONE.
 */
package com.ibm.icu.segmenter;

import com.ibm.icu.text.BreakIterator;

import java.util.Iterator;

/**
 * Iterator for lazily traversing a sequence of {@link Segment}s
 *
 */
class SegmentIterator implements Iterator<Segment> {
    /**
     * The wrapped BreakIterator
     */
    private BreakIterator breakIter;

    /**
     * The iteration direction
     */
    private final Segments.IterationDirection direction;

    /**
     * The segment start location
     */
    private int start;

    /**
     * The segment end location
     */
    private int limit;

    public SegmentIterator(BreakIterator breakIter, Segments.IterationDirection direction,
            int start, CharSequence source) {
        this.breakIter = breakIter;
        this.direction = direction;
        this.source = source;
        // If start is not a boundary, ICU's isBoundary leaves the iterator on the following
        // boundary. With boundaries 0, 5, 10 and start 7, forwards yields [5,10) first and
        // backwards yields [0,5).
        var startIsBoundary = breakIter.isBoundary(start);
        if (direction == Segments.IterationDirection.FORWARDS) {
            if (startIsBoundary) {
                this.start = start;
                this.limit = breakIter.next();
            } else {
                this.limit = breakIter.current();
                this.start = breakIter.previous();
                breakIter.isBoundary(this.limit); // move the iterator position back to the limit
            }
        } else {
            if (startIsBoundary) {
                this.limit = breakIter.current();
            } else {
                this.limit = breakIter.previous();
            }
            this.start = breakIter.previous();
        }
    }

    @Override
    public boolean hasNext() {
        if (this.direction == Segments.IterationDirection.FORWARDS) {
            // Forwards ends once next() has returned DONE as the limit; backwards ends once
            // previous() has returned DONE as the start.
            return this.limit != BreakIterator.DONE;
        } else {
            return this.start != BreakIterator.DONE;
        }
    }

    @Override
    public Segment next() {
        // Construct Segment
        Segment segment = new Segment(start, limit, this.source);

        if (this.direction == Segments.IterationDirection.FORWARDS) {
            // Extend ranges
            start = limit;
            limit = breakIter.next();
        } else {
            // Extend ranges
            limit = start;
            start = breakIter.previous();
        }

        return segment;
    }

    private final CharSequence source;
}
