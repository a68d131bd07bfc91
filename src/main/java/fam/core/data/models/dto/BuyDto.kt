package fam.core.data.models.dto

import kotlinx.serialization.Serializable

/**
 * The fields of a purchase are not known here; the client's Json ignores unknown keys, so any
 * object decodes.
 */
@Serializable
class BuyDto
