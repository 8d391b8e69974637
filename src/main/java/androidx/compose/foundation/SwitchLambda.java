/*
 * Function1 whose switchId picks one of four actions on two stored objects. Id 0 emits an EndEvent
 * to an InteractionSinkImpl, and ids 1 and 2 draw a path with a Shader2 on the DrawScope argument.
 * Any other id emits a ListItem. In the emit cases the argument is cast to Throwable and otherwise
 * unused.
 */
package androidx.compose.foundation;

import app.graphics2.DrawContext;
import app.graphics2.DrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import graphics.PathOutline;
import graphics.Shader2;
import interaction.EndEvent;
import interaction.InteractionSinkImpl;
import interaction.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda implements Function1 {
    public final int switchId;
    public final Object first;
    public final Object second;

    public SwitchLambda(int id, Object obj, Object obj2) {
        this.switchId = id;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0: {
                InteractionSinkImpl source = (InteractionSinkImpl) this.first;
                Throwable th2 = (Throwable) obj;
                source.emit((EndEvent) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidPath androidPath = (AndroidPath) this.first;
                Shader2 shader2 = (Shader2) this.second;
                DrawScope drawScope = (DrawScope) obj;
                // The scope is flushed before the path is drawn. Case 2 does the same with the
                // path taken from the PathOutline.
                drawScope.flush();
                DrawContext.drawBitmap(drawScope, androidPath, shader2, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 2: {
                PathOutline pathOutline = (PathOutline) this.first;
                Shader2 shader22 = (Shader2) this.second;
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.flush();
                DrawContext.drawBitmap(drawScope2, pathOutline.path, shader22, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            default:
                // Covers every id other than 0, 1 and 2.
                InteractionSinkImpl source2 = (InteractionSinkImpl) this.first;
                Throwable th3 = (Throwable) obj;
                source2.emit((ListItem) this.second);
                return Unit.INSTANCE;
        }
    }
}
