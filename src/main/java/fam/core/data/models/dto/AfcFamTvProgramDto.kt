/*
 * Holds one TV program entry for kotlinx.serialization: start time as separate strings, duration,
 * a numeric type with its text, and optional layout, image, link and content references.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a property without a default is missing; the nullable ones default to null
 * when absent.
 */
@Serializable
data class AfcFamTvProgramDto(
    val id: Int,
    val title: String,
    val subTitle: String? = null,
    val duration: Int,
    val startAt: String,
    val startDate: String,
    val startTime: String,
    val type: Int,
    val typeText: String,
    val layoutData: AfcLayoutDataDto? = null,
    val backgroundImage: String? = null,
    val link: String? = null,
    val creationDate: String? = null,
    val contentType: String? = null,
    val contentId: String? = null,
)
