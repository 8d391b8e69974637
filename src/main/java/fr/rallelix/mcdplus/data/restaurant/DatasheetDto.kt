/*
 * Serializable restaurant datasheet: fax, icon id, metanum and description lists, phone and an
 * optional URL.
 */
package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class DatasheetDto(
    val fax: Fax,
    val iconId: Int,
    val metanumList: List<Metanum>,
    val descList: List<Metanum>,
    val tel: TelDto,
    val url: String? = "",
) {
    /**
     * The printed name drops the Dto suffix.
     */
    override fun toString(): String =
        "Datasheet(fax=$fax, iconId=$iconId, metanumList=$metanumList, descList=$descList, tel=$tel, url=$url)"
}
