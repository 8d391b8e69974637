/*
 * Builds four static i3.d_2 holders once, when the class loads; each pairs a content object with
 * false and a fixed int key.
 */
package ui.choice.compose;

import app.bottomsheet.ListItemContent;

import app.di3.KoinDefinitionFunction;

public abstract class ComposableLambdas {

    public static final i3.d_2 headerKey;

    public static final i3.d_2 itemKey;
    public static final i3.d_2 footerKey;

    public static final i3.d_2 selectionKey;

    static {
        // The three ListItemContent objects take the constructor arguments 26, 27 and 28, and the
        // fourth holder wraps a KoinDefinitionFunction built with 7.
        ListItemContent listItemContent = new ListItemContent(26);
        headerKey = new i3.d_2(listItemContent, false, 1361129754);
        ListItemContent listItemContent2 = new ListItemContent(27);
        itemKey = new i3.d_2(listItemContent2, false, -433022255);
        ListItemContent listItemContent3 = new ListItemContent(28);
        footerKey = new i3.d_2(listItemContent3, false, -791477961);
        KoinDefinitionFunction koinDefinitionFunction = new KoinDefinitionFunction(7);
        selectionKey = new i3.d_2(koinDefinitionFunction, false, 1700310655);
    }
}
