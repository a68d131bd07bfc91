package com.ibm.icu.segmenter;

/**
 * Value type intended to be returned by iterators, providing access to the
 * underlying character data, the location in the array, and a way to get
 * substrings of the data.
 *
 */
public class Segment {
    /**
     * The rule status of this boundary, currently always 0
     */
    public final int ruleStatus = 0;

    /**
     * The starting index of this segment in the string.
     */
    public final int start;

    /**
     * One past the end index of the segment in the string.
     */
    public final int limit;

    private final CharSequence source;

    /**
     * start and limit must satisfy 0 <= start <= limit <= source.length(); otherwise
     * getSubSequence throws.
     */
    public Segment(int start, int limit, CharSequence source) {
        this.start = start;
        this.limit = limit;
        this.source = source;
    }

    /**
     * Construct a substring of the segment.
     *
     * @return the substring represented by the segment
     */
    public CharSequence getSubSequence() {
        // Example: start 2, limit 5 over "abcdef" gives "cde".
        return source.subSequence(start, limit);
    }
}
