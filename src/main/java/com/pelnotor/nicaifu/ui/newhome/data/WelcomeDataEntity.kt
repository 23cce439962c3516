/*
 * Serializable welcome content with a jump link, title and background, all defaulting to empty
 * strings.
 */
package com.pelnotor.nicaifu.ui.newhome.data

import java.io.Serializable

data class WelcomeDataEntity(
    val content: String = "",
    val jumpUrl: String = "",
    val title: String = "",
    val background: String = "",
) : Serializable
