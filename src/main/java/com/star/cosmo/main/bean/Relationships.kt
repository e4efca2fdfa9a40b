/*
 * Wraps a list of relationship entries whose properties keep snake_case names and carry no
 * serialization annotations.
 */
package com.star.cosmo.main.bean

data class Relationships(
    val list: List<Relationship>
) {
    /**
     * Only status is var, so an entry's status can change in place while its other fields stay
     * fixed.
     */
    data class Relationship(
        val avatar: String,
        val expire_time: Long,
        val intimacy: Int,
        val days: Int,
        val nickname: String,
        val relation_id: Int,
        val relation_name: String,
        val sex: Int,
        val age: Int,
        val user_id: Int,
        var status: Int
    )
}
