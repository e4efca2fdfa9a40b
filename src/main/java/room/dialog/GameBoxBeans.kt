package room.dialog

/** A user's box keys in a game activity (v1/activity/getBoxInfo, openBox). */
data class GameBoxInfo(
    val key_count: Int = 0
)

/** A game activity (v1/activity/getActInfo). */
data class GameActInfo(
    val act: Act? = null
) {
    data class Act(
        val act_id: Int = 0,
        val name: String = ""
    )
}

/** A game activity's state for the user (v1/activity/getActDetail): their keys and whether the rank shows. */
data class GameActDetail(
    val box: GameBoxInfo? = null,
    val rank_info: RankInfo? = null
) {
    data class RankInfo(
        val status: Int? = 0
    )
}
