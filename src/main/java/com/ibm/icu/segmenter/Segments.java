package com.ibm.icu.segmenter;

import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Result of a segmentation. Provides access to boundary positions as well as
 * to the text segments ({@link Segment}s).
 *
 * <p>Note that the semantics of a boundary position are defined by the Segmenter
 * that produced the sequence of segments. E.g. different word segmentation
 * implementations may treat runs of whitespace as part of words differently.
 *
 */
public interface Segments {

    /**
     * Lazily stream of segmentation boundary positions in the input.
     * Boundaries are the index of the first character starting a new segment
     * @return a stream of boundary positions in the input
     */
    IntStream boundaries();

    /**
     * Lazily stream of segmentation boundary positions, starting from the
     * given boundary position.
     * @param from the position to start from
     * @return a stream of boundary positions in the input
     */
    IntStream boundariesAfter(int from);

    /**
     * Stream of segmentation boundary positions, starting from the
     * given boundary position, going backwards.
     * @param from the position to start from
     * @return a stream of boundary positions in the input
     */
    IntStream boundariesBackFrom(int from);

    /**
     * Check if the given boundary exists in the underlying sequence
     * @param position the potential boundary position
     * @return true if the given position is an actual boundary
     */
    boolean isBoundary(int position);

    /**
     * Build the segment starting/ending at the given position
     * @param pos the position in the middle of the segment
     * @return the segment covering the given position
     */
    Segment segmentAt(int pos);

    /**
     * Stream all segments in this partitioning
     * @return the stream of {@link Segment}s
     */
    Stream<Segment> segments();

    /**
     * Stream backwards from the given segment boundary, forming segments
     *
     * @param from the position to start from
     * @return stream of segments starting from the given position
     */
    Stream<Segment> segmentsBefore(int from);

    /**
     * Stream the segments starting from the given index in the input
     * @return the stream of {@link Segment}s
     */
    Stream<Segment> segmentsFrom(int from);

    /**
     * Stream all subsequences in this partitioning
     * @return the stream of subsequences
     */
    Stream<CharSequence> subSequences();

    /**
     * Step direction for SegmentIterator. FORWARDS moves with next() and stops when the limit
     * becomes DONE. BACKWARDS moves with previous() and stops when the start becomes DONE.
     * Segments share their end boundaries either way.
     */
    enum IterationDirection { FORWARDS, BACKWARDS }
}
