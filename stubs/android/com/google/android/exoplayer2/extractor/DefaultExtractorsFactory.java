// Stand-in for ExoPlayer 2's DefaultExtractorsFactory: a type only, since nothing is extracted.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
