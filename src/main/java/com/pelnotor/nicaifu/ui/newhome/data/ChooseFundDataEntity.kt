/*
 * Serializable holder for a flag and two codes, all defaulting empty.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

data class ChooseFundDataEntity(
    val opsFlag : String = "",
    val newCode : String = "",
    val originCode : String = ""
) : Serializable {
}
