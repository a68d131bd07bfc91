package fam.feature.base

/** Marks a class that holds screen state. */
annotation class StateModel
