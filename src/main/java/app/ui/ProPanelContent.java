/*
 * Composable lazy-list item bodies for the Pro features, picked by kind. Kind 0 remembers a
 * SelectAction and draws HomeUtils.BuilderRow. Every other kind draws a section header, a
 * clickable card showing either the unlocked label or an unlock price with an arrow, and, when not
 * pro, a restore link, followed by a spacer. The meaning of onRestore changes with kind, and
 * remembered click actions are rebuilt only when the values they capture change, so the replace
 * groups and remember calls must run in the same order on every recomposition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import material.Texts;
import modifier.Modifiers;
import outline.ComposeOutlines;
import runtime.NodeUpdates;
import shape.Shapes;

/// Lazy list items: the toggle item (kind 0) and the Sylph Pro card with restore link (other kinds).
public final class ProPanelContent implements Function3 {
    /**
     * 0 selects the toggle row; any other value selects the card branch.
     */
    public final int kind;
    public final boolean isPro;
    public final Function0 onClick;
    public final Object onRestore;

    /**
     * onRestore is an Function0 for kind 0 and a BillingManager for other kinds. The wrong type fails
     * its cast during composition.
     */
    public ProPanelContent(boolean isPro, Function0 onClick, Object obj, int kind) {
        this.kind = kind;
        this.isPro = isPro;
        this.onClick = onClick;
        this.onRestore = obj;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // When the masked flags equal 16 (bit 4 set, bit 0 clear) and the composer is
                // skipping, the item is skipped and its previous output stays.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isPro = this.isPro;
                    // notPro is passed to HomeUtils.BuilderRow, while the click action is chosen from isPro.
                    boolean notPro = !isPro;
                    // The replace group gives this remember call its own slot; startReplaceGroup
                    // and endReplaceGroup must stay paired on every path.
                    composer.startReplaceGroup(638915452);
                    boolean proChanged = composer.changed(isPro);
                    Function0 onClick = this.onClick;
                    boolean changed = proChanged | composer.changed(onClick);
                    // For this kind onRestore must be a Function0; a BillingManager here fails the
                    // cast.
                    Function0 otherAction = (Function0) this.onRestore;
                    boolean changed2 = changed | composer.changed(otherAction);
                    Object remembered = composer.rememberedValue();
                    // changed2 covers isPro, onClick and the other action, so flipping isPro
                    // rebuilds the SelectAction with the new choice; Empty marks a slot being
                    // filled for the first time.
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        // SelectAction runs onClick when isPro is true and otherAction otherwise.
                        remembered = new SelectAction(onClick, otherAction, isPro);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    HomeUtils.BuilderRow(notPro, action, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope2 = (LazyItemScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int changedFlags2 = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changedFlags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SettingsUtils.SectionHeader("Sylph Pro", composer2, 6);
                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // The card background uses the danger palette colour with a rounded shape of
                    // 14; the same 14 is reused as a padding value below.
                    long cardColor = PaletteColors.danger;
                    float corner = 14;
                    Modifier background = Modifiers.background(fillWidth, cardColor, Shapes.rounded(corner));
                    composer2.startReplaceGroup(788817233);
                    boolean isPro2 = this.isPro;
                    // The card click is keyed on isPro and onClick only.
                    boolean proChanged2 = composer2.changed(isPro2);
                    Function0 onClick2 = this.onClick;
                    boolean changed3 = proChanged2 | composer2.changed(onClick2);
                    Object remembered2 = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed3 || remembered2 == empty) {
                        // The action captures isPro as it was when built, which is why isPro is
                        // part of the key above; without it a flipped isPro would keep the old
                        // action.
                        remembered2 = new InvertedToggleAction(onClick2, isPro2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 cardClick = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    Modifier clickable = Modifiers.clickable(background, false, null, cardClick, 7);
                    float dp = 16;
                    Modifier padded = Modifiers.padding(clickable, dp, corner);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start of the row and centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    // The compound key hash and current composition locals are read before the
                    // node starts and written into it below.
                    int compositeHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Matched by the endNode call further down; everything emitted between the two
                    // becomes a child of this row.
                    composer2.startReusableNode();
                    // When inserting, a node is created from nodeFactory; otherwise useNode() runs.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when inserting or the stored value differs from
                    // compositeHash.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeHash)) {
                        ComposeOutlines.updateKeyHash(compositeHash, composer2, compositeHash, setHash);
                    }
                    NodeUpdates.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // For this kind onRestore must be a BillingManager; the cast runs on every
                    // composition, even when isPro means its price is not read.
                    BillingManager billing = (BillingManager) this.onRestore;
                    String name;
                    if (isPro2) {
                        name = "Sylph Pro \u2014 unlocked";
                    } else {
                        String price = (String) billing.price.getValue();
                        // Falls back to a fixed price while the store price is not loaded.
                        name = "Unlock Sylph Pro \u2014 ".concat(price == null ? "$4.99" : price);
                    }
                    long f2 = PaletteColors.primary;
                    long fp = TextUnitKt.getSp(14);
                    // weight(1f, true) lets the label take the remaining width, which pushes the
                    // arrow to the end of the row.
                    Texts.text(name, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), f2, fp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 131056);
                    // The arrow has its own replace group, so adding or removing it when isPro
                    // changes leaves the slots that follow in place.
                    composer2.startReplaceGroup(-335527275);
                    if (!isPro2) {
                        Texts.text("\u2192", null, PaletteColors.accent, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131058);
                    }
                    composer2.endReplaceGroup();
                    // The label and arrow sit between startReusableNode() and endNode(). The restore link and the
                    // spacer come after.
                    composer2.endNode();
                    // The restore link is wrapped the same way, so its presence changing with
                    // isPro does not shift the spacer's slot.
                    composer2.startReplaceGroup(788835820);
                    if (!isPro2) {
                        long accent = PaletteColors.accent;
                        long fp2 = TextUnitKt.getSp(13);
                        composer2.startReplaceGroup(788842271);
                        // Keyed on billing alone, so a new BillingManager rebuilds the restore
                        // action.
                        boolean billingChanged = composer2.changedInstance(billing);
                        Object remembered3 = composer2.rememberedValue();
                        if (billingChanged || remembered3 == empty) {
                            // RefreshAction is built from the billing manager with kind 1, and the
                            // restore link runs it when clicked.
                            remembered3 = new RefreshAction(billing, 1);
                            composer2.updateRememberedValue(remembered3);
                        }
                        Function0 restoreClick = (Function0) remembered3;
                        composer2.endReplaceGroup();
                        // The link uses the accent colour at 13 sp, one size below the card's 14
                        // sp label.
                        Texts.text("Restore purchases", Modifiers.padding(Modifiers.clickable(modifier, false, null, restoreClick, 7), 0.0F, 10, 1), accent, fp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3462, 0, 131056);
                    }
                    composer2.endReplaceGroup();
                    // The spacer height reuses dp, the same 16 as the card padding, and is emitted
                    // whether or not the user is pro.
                    SpacerKt.Spacer(Modifiers.height(modifier, dp), composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
