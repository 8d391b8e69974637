package fr.rallelix.mcdplus.data.dto.product

import app.tip.theme.ChoiceEnum
import app.tip.theme.ImageTheme
import fr.rallelix.mcdplus.data.tip.TipDto
import fr.rallelix.mcdplus.domain.tip.Tip

/**
 * The catalog's tips (on products and categories). A theme naming one of the colours (any case)
 * gives that colour; any other theme gives the image theme with the tip's media url, which the
 * tip card shows untinted.
 */
fun TipDto.toDomain(): Tip = Tip(
    id = id,
    title = title,
    text = text,
    legalNotice = legalNotice,
    theme = ChoiceEnum.entries.firstOrNull { it.name == theme?.uppercase() }
        ?: ImageTheme(mediaUrl.orEmpty()),
    priority = priority,
)
