package fam.app.shared.di

import java.io.File

/** Gives the directory of the API cache. */
fun interface CacheDirProvider {
    fun get(): File
}
