/*
 * Database row holding one image URL, listed in the main screen's grid.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class Images(
    var url: String
) : LitePalSupport()
