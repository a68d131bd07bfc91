/*
 * Holds the source text and a prototype BreakIterator bound to it, and answers boundary queries
 * and segment streams from it. Every query clones the prototype first, so each stream or lookup
 * moves its own iterator and no caller sees another's position. Segment streams come from
 * SegmentIterable and boundary streams from BoundarySpliterator, all built as sequential streams.
 */
package com.ibm.icu.segmenter;

import com.ibm.icu.text.BreakIterator;

import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Default implementation of the {@link Segments} interface
 *
 */
class SegmentsImpl implements Segments {

    private CharSequence source;
    private BreakIterator breakIterPrototype;

    public SegmentsImpl(BreakIterator breakIter, CharSequence source) {
        this.source = source;
        // Cloned before setText so the caller's BreakIterator keeps its own text and position.
        this.breakIterPrototype = breakIter.clone();
        this.breakIterPrototype.setText(source);
    }

    @Override
    public final IntStream boundaries() {
        return boundariesAfter(BreakIterator.DONE);
    }

    @Override
    public IntStream boundariesAfter(int from) {
        var breakIter = this.breakIterPrototype.clone();
        var spliterator = new BoundarySpliterator(breakIter, this.source, IterationDirection.FORWARDS, from);
        return StreamSupport.intStream(spliterator, false);
    }

    @Override
    public IntStream boundariesBackFrom(int from) {
        var breakIter = this.breakIterPrototype.clone();
        var spliterator = new BoundarySpliterator(breakIter, this.source, IterationDirection.BACKWARDS, from);
        return StreamSupport.intStream(spliterator, false);
    }

    @Override
    public boolean isBoundary(int position) {
        return this.breakIterPrototype.clone().isBoundary(position);
    }

    @Override
    public Segment segmentAt(int pos) {
        var breakIter = this.breakIterPrototype.clone();
        // Only indices of existing characters are accepted, so on an empty source every pos
        // throws.
        if (pos < 0 || pos >= source.length()) {
            throw new IndexOutOfBoundsException("Position " + pos + " is out of range");
        }
        var limit = 0;
        var start = 0;
        // A boundary pos starts its own segment. Otherwise isBoundary has moved to the following
        // boundary, which becomes the limit, and previous() gives the start; for example,
        // boundaries 0, 5, 10 and pos 7 give [5,10).
        if (breakIter.isBoundary(pos)) {
            limit = breakIter.next();
            start = pos;
        } else {
            limit = breakIter.current();
            start = breakIter.previous();
        }

        return new Segment(start, limit, source);
    }

    @Override
    public final Stream<Segment> segments() {
        return segmentsFrom(0);
    }

    @Override
    public Stream<Segment> segmentsBefore(int from) {
        var breakIter = this.breakIterPrototype.clone();
        return StreamSupport.stream(
                new SegmentIterable(breakIter, IterationDirection.BACKWARDS, from, source).spliterator(),
                false);
    }

    @Override
    public Stream<Segment> segmentsFrom(int from) {
        var breakIter = this.breakIterPrototype.clone();
        return StreamSupport.stream(
                new SegmentIterable(breakIter, IterationDirection.FORWARDS, from, source).spliterator(),
                false);
    }

    @Override
    public final Stream<CharSequence> subSequences() {
        return this.segments().map(
                Segment::getSubSequence
        );
    }
}
