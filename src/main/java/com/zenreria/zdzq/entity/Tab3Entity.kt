/*
 * Puzzle difficulty option with a display name, level and type; getData builds a fresh list of
 * three fixed options on each call.
 */
package com.zenreria.zdzq.entity

data class Tab3Entity(
    var name: String,
    var level: Int,
    var type: String
){
    companion object{
        /**
         * Levels run 3, 4, 5 in list order, so position matches difficulty.
         */
        fun getData(): List<Tab3Entity>{
            return listOf(
                Tab3Entity("初级难度",3,"拼图初级"),
                Tab3Entity("中级难度",4,"拼图中级"),
                Tab3Entity("高级难度",5,"拼图高级")
            )
        }
    }
}
