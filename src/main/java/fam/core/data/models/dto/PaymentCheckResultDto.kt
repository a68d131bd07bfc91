/*
 * Wraps one required result, which JSON input may supply under any of three key names; decoding
 * fails if none is present.
 */
package fam.core.data.models.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PaymentCheckResultDto(
    @JsonNames("result", "MyketResult", "bazaarResult") var result: ResultDto
) {
    companion object
}
