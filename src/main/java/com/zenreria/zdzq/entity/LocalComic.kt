/*
 * Comic record with text fields; extending LitePalSupport lets LitePal store and query it.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class LocalComic(
    var author: String,
    var content: String,
    var img: String,
    var ticai: String,
    var title: String,
    var type: String
):LitePalSupport()
