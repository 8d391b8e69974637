/*
 * Abstract supplier whose subclasses provide a GameTokenPackUiModel.
 */
package app.loyalty.game;

import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel;

public abstract class TokenPackSource {
    public abstract GameTokenPackUiModel getTokenPack();
}
