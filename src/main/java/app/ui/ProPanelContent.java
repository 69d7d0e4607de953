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
    public final int kind;
    public final boolean isPro;
    public final Function0 onClick;
    public final Object payload;

    /**
     * payload is an Function0 for kind 0 and a BillingManager for other kinds. The wrong type fails
     * its cast during composition.
     */
    public ProPanelContent(boolean isPro, Function0 onClick, Object payload, int kind) {
        this.kind = kind;
        this.isPro = isPro;
        this.onClick = onClick;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isPro = this.isPro;
                    // notPro is passed to HomeUtils.BuilderRow, while the click action is chosen from isPro.
                    boolean notPro = !isPro;
                    composer.startReplaceGroup(638915452);
                    boolean proChanged = composer.changed(isPro);
                    Function0 onClick = this.onClick;
                    boolean changed = proChanged | composer.changed(onClick);
                    Function0 otherAction = (Function0) this.payload;
                    boolean changed2 = changed | composer.changed(otherAction);
                    Object remembered = composer.rememberedValue();
                    // Rebuilt when isPro, onClick or the other action changes. Pro users run
                    // onClick; others run the payload action.
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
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
                LazyItemScope itemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsUtils.SectionHeader("Sylph Pro", composer, 6);
                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    long cardColor = PaletteColors.danger;
                    float corner = 14;
                    // Full-width card background with corner 14. The same 14 is the second padding
                    // value below.
                    Modifier background = Modifiers.background(fillWidth, cardColor, Shapes.rounded(corner));
                    composer.startReplaceGroup(788817233);
                    boolean isPro = this.isPro;
                    boolean proChanged = composer.changed(isPro);
                    Function0 onClick = this.onClick;
                    boolean changed = proChanged | composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // Keyed on isPro and onClick only.
                        remembered = new InvertedToggleAction(onClick, isPro);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 cardClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    Modifier clickable = Modifiers.clickable(background, false, null, cardClick, 7);
                    float dp = 16;
                    // Padding of 16 and 14 around the clickable card.
                    Modifier padded = Modifiers.padding(clickable, dp, corner);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // When inserting, a node is created from nodeFactory; otherwise useNode() runs.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when inserting or the stored value differs from
                    // compositeHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                        ComposeOutlines.updateKeyHash(compositeHash, composer, compositeHash, setHash);
                    }
                    NodeUpdates.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    BillingManager billing = (BillingManager) this.payload;
                    String name;
                    // Pro users see the unlocked label with no price, arrow or restore link.
                    if (isPro) {
                        name = "Sylph Pro \u2014 unlocked";
                    } else {
                        String price = (String) billing.price.getValue();
                        // Falls back to a fixed price while the store price is not loaded.
                        name = "Unlock Sylph Pro \u2014 ".concat(price == null ? "$4.99" : price);
                    }
                    long labelColor = PaletteColors.primary;
                    long labelSize = TextUnitKt.getSp(14);
                    Texts.text(name, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                    composer.startReplaceGroup(-335527275);
                    if (!isPro) {
                        Texts.text("\u2192", null, PaletteColors.accent, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    // The label and arrow sit between startReusableNode() and endNode(). The restore link and the
                    // spacer come after.
                    composer.endNode();
                    composer.startReplaceGroup(788835820);
                    if (!isPro) {
                        long accent = PaletteColors.accent;
                        long restoreSize = TextUnitKt.getSp(13);
                        composer.startReplaceGroup(788842271);
                        // Keyed on billing alone, so a new BillingManager rebuilds the restore
                        // action.
                        boolean billingChanged = composer.changedInstance(billing);
                        Object restoreRemembered = composer.rememberedValue();
                        if (billingChanged || restoreRemembered == empty) {
                            restoreRemembered = new RefreshAction(billing, 1);
                            composer.updateRememberedValue(restoreRemembered);
                        }
                        Function0 restoreClick = (Function0) restoreRemembered;
                        composer.endReplaceGroup();
                        Texts.text("Restore purchases", Modifiers.padding(Modifiers.clickable(modifier, false, null, restoreClick, 7), 0.0F, 10, 1), accent, restoreSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                    }
                    composer.endReplaceGroup();
                    // Ends with an element sized by the same 16 value after the card.
                    SpacerKt.Spacer(Modifiers.height(modifier, dp), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
