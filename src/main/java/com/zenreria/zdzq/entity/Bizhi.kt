/*
 * Database row; tags holds comma-joined labels and smallpicture an image URL.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class Bizhi(
    var type2: String,
    var tags: String,
    var smallpicture: String
) : LitePalSupport()
