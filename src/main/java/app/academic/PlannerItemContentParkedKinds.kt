// The lowered layouts below use ComposeUiNode, which Compose publishes for its inline layouts only, and opt-in node APIs.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.academic

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import a1.LayoutWeightElement
import a1.w.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AppHelpers
import app.callbacks.SemanticsBlocks
import app.common.BoundAction
import app.home.HomeUi
import app.main.OnboardingActions
import app.main.OnboardingPage
import app.main.OnboardingScreens
import app.screens.ImportSectionContent
import app.screens.PromptKind
import app.screens.ScheduleRows
import app.theme.AppColors
import app.theme.AppSurfaces
import app.theme.Dimens
import com.belmelix.model.ScheduleClass
import com.belmelix.model.ScheduleClassStatePolicy
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TodaySnapshot
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import p1.j7_2

/**
 * PlannerItemContent's kinds 1 to 4 (import prompt, class list, import section, subject entries)
 * and its onboarding page (any other kind), moved out of its when verbatim until the parts they call build; they go back into PlannerItemContent's when then.
 */
@Suppress("UNCHECKED_CAST")
internal fun PlannerItemContent.parkedKinds(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Chooses the block by i. Kinds 1 to 4 cast the five captured values first to fifth to the
        // types their block needs, and any other kind draws an onboarding page. Captures that do
        // not match the kind fail with ClassCastException at the cast.
        when (i) {
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This is the Compose skip test: when changed masked by 0x11 equals 16, nothing
                // needs redrawing, so while the composer is skipping the group is jumped over. For
                // example, changed 16 gives 16 and skips, while changed 17 gives 17 and composes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 passes a prompt kind, two strings and two callbacks to v2.c_2.b, with
                    // null and 0 for its last two inputs.
                    v2.c_2.b(
                        first as PromptKind,
                        second as String,
                        third as String,
                        fourth as Function0<*>,
                        fifth as Function0<*>,
                        null,
                        composer,
                        0
                    )
                }
                // Each branch returns Unit, the only result this dispatcher gives.
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Kind 2 uses the same skip test as kind 1.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 draws a column of class rows, spaced Dimens.listSpacing apart and
                    // start-aligned, emitted node by node rather than through the Column call.
                    val arrangement = Arrangement.spacedBy(Dimens.listSpacing)
                    val classes = first as List<ScheduleClass>
                    val subjectStyles = second as Map<String, SubjectStyle>
                    val selectedClass = fourth as MutableState<*>
                    val onOpenClass = third as Function1<*, *>
                    val now = fifth as State<*>
                    val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
                    // The key hash, composition locals and materialized modifier are read before
                    // the node is started, and are written into it once it exists.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // inserting is true on the first composition at this spot, which creates the
                    // node from ComposeUiNode.Constructor; later passes call useNode to reuse the
                    // node already there.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes the measure policy and the locals only on insert, or when
                    // they differ from the last values stored for this node.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash follows the same rule by hand: the remembered slot holds the
                    // last hash applied, so an unchanged hash on a later pass writes nothing.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Each replace group has its own constant key, so the slots read inside it
                    // line up between passes.
                    composer.startReplaceGroup(413606053)
                    for (scheduleClass in classes) {
                        // now is read once per class inside composition, so a change of the State
                        // recomposes this list and isCurrent is recomputed for every row.
                        val value = now.value as LocalDateTime
                        val current = ScheduleClassStatePolicy.isCurrent(scheduleClass, value)
                        // Styles are keyed by the normalized subject, and a subject with no entry
                        // passes a null style to its row.
                        val style = subjectStyles[SubjectNormalizer.normalize(scheduleClass.subject)]
                        composer.startReplaceGroup(413616505)
                        val onClick: Function0<*>?
                        if (scheduleClass.isBreak) {
                            onClick = null
                        } else {
                            composer.startReplaceGroup(1470522618)
                            // These are joined with or rather than ||, so all three changed calls
                            // run on every pass and keep their slots. Any change among
                            // selectedClass, this class or onOpenClass rebuilds the BoundAction;
                            // otherwise the last one is reused.
                            val invalid = composer.changed(selectedClass) or composer.changedInstance(scheduleClass) or
                                composer.changed(onOpenClass)
                            var remembered = composer.rememberedValue()
                            if (invalid || remembered === Composer.Empty) {
                                remembered = BoundAction(scheduleClass, onOpenClass, selectedClass, 3)
                                composer.updateRememberedValue(remembered)
                            }
                            onClick = remembered as Function0<*>
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                        // The row gets null as its click for breaks and the remembered action
                        // otherwise.
                        ScheduleRows.ClassRow(scheduleClass, current, style, onClick, composer, 0)
                    }
                    // These ends close the loop's group and then the column node, so their order
                    // mirrors the starts above.
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 shows a full-width section card. a2.d_2.c keeps one tracked lambda in
                    // this slot and updates it on each pass with a new ImportSectionContent of the
                    // five captures, so the card's content keeps its identity while the captured
                    // values change.
                    AppSurfaces.SectionCard(
                        Modifier.fillMaxWidth(),
                        a2.d_2.c(
                            598610076,
                            ImportSectionContent(
                                first as ArrayList<*>,
                                second as d.k_2,
                                third as Context,
                                fourth as MutableState<*>,
                                fifth as MutableState<*>
                            ),
                            composer
                        ),
                        composer,
                        54
                    )
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // subjectState is cast before the skip test but is read only when the block
                // composes.
                val subjectState = fourth as State<*>
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val items = first as List<*>
                    val subjectStyles = second as Map<String, SubjectStyle>
                    val subject = subjectState.value as String
                    val style = subjectStyles[SubjectNormalizer.normalize(subject)]
                    // A subject with a style uses its primaryArgb. One without falls back to
                    // HomeUi.subjectColor of the raw subject text, not the normalized key.
                    val color = if (style != null) Color(style.primaryArgb) else HomeUi.subjectColor(subjectState.value as String)
                    composer.startReplaceGroup(-1195982297)
                    val selectionState = fifth as MutableState<*>
                    val detailState = third as MutableState<*>
                    // The select callback is remembered with no keys: it is built on the first
                    // pass and reused afterwards, even if the two states passed in later differ.
                    var onSelect = composer.rememberedValue()
                    if (onSelect === Composer.Empty) {
                        onSelect = StateCallbacks(selectionState, detailState, 15)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    // The list gets the resolved colour and the remembered callback.
                    HomeUi.SubjectEntries(items, color, onSelect as Function1<*, *>, composer, 384)
                }
                return Unit
            }
            else -> {
                // Any other kind is an onboarding page laid out inside a BoxWithConstraintsScope,
                // whose changes the dirty flags track.
                val scope = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val page = first as OnboardingPage
                // When bits 1 and 2 of changed are clear, the scope is compared here, adding 4 if
                // it changed and 2 if not. For example, changed 16 with the same scope gives 18,
                // and 18 masked by 0x13 is 18, so the page may skip. A new scope gives 20, which
                // masks to 16, so the page composes.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Narrow layouts get smaller text and padding
                    val compact = scope.a() < 360f
                    // The backdrop is drawn first, so the box's later child, the page column, is
                    // drawn over it.
                    OnboardingScreens.Backdrop(page.backdrop, composer, 0)
                    val screenModifier = e2.a_2.a(Modifier.fillMaxSize(), a1.s0_2(3, 5))
                    val onFinish = second as Function0<*>
                    val onNavigate = third as Function1<*, *>
                    val pageIndex = fourth as MutableIntState
                    val onAdvance = fifth as Function0<*>
                    val top = Arrangement.Top
                    // The outer column stacks the skip bar, the page content and the pager
                    // controls from the top, start-aligned.
                    val screenPolicy = columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val screenHash = composer.compoundKeyHash
                    val screenLocals = composer.currentCompositionLocalMap
                    val screenMaterialized = composer.materializeModifier(screenModifier)
                    // One node factory, and below it one set of setters, serve all four nested
                    // column nodes of the page.
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(screenPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(screenLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != screenHash) {
                        composer.updateRememberedValue(screenHash)
                        composer.apply(screenHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(screenMaterialized, setModifier)
                    composer.startReplaceGroup(-983108198)
                    // The skip bar's action is rebuilt only when onFinish or onNavigate changes.
                    val topInvalid = composer.changed(onFinish) or composer.changed(onNavigate)
                    var topAction = composer.rememberedValue()
                    if (topInvalid || topAction === Composer.Empty) {
                        topAction = OnboardingActions(onFinish, onNavigate, 0)
                        composer.updateRememberedValue(topAction)
                    }
                    composer.endReplaceGroup()
                    OnboardingScreens.SkipBar(topAction as Function0<*>, composer, 0)
                    // A weight must be positive, and the constant 1.0 always passes this check.
                    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
                    // With weight 1 and fill, the content column takes the height that the skip
                    // bar and pager controls leave, across the full width. Side padding is 14 dp
                    // when compact and 20 dp otherwise, with 10 dp above and 12 dp below.
                    val contentModifier = b7.y_2.w0(
                        LayoutWeightElement(1.0f, true).then(Modifier.fillMaxWidth()),
                        b7.y_2.p0(composer)
                    )
                        .padding(horizontal = (if (compact) 14 else 20).dp)
                        .padding(top = 10.dp, bottom = 12.dp)
                    val centered = Alignment.CenterHorizontally
                    // The content, hero and text columns all center their children horizontally.
                    val contentPolicy = columnMeasurePolicy(top, centered, composer, 48)
                    val contentHash = composer.compoundKeyHash
                    val contentLocals = composer.currentCompositionLocalMap
                    val contentMaterialized = composer.materializeModifier(contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(contentLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentHash) {
                        composer.updateRememberedValue(contentHash)
                        composer.apply(contentHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(contentMaterialized, setModifier)
                    // The hero column stops growing at 720 dp wide and spaces its parts 18 dp
                    // apart.
                    val heroModifier = Modifier.widthIn(max = 720.dp)
                    val heroPolicy = columnMeasurePolicy(Arrangement.spacedBy(18.dp), centered, composer, 54)
                    val heroHash = composer.compoundKeyHash
                    val heroLocals = composer.currentCompositionLocalMap
                    val heroMaterialized = composer.materializeModifier(heroModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(heroPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(heroLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != heroHash) {
                        composer.updateRememberedValue(heroHash)
                        composer.apply(heroHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(heroMaterialized, setModifier)
                    // PageHero gets the same compact flag as the text below it.
                    OnboardingScreens.PageHero(page, compact, composer, 0)
                    // The 8 dp gap both spaces the title from the subtitle and pads the subtitle
                    // on each side.
                    val gap = 8.dp
                    val textPolicy = columnMeasurePolicy(Arrangement.spacedBy(gap), centered, composer, 54)
                    val textHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        composer.updateRememberedValue(textHash)
                        composer.apply(textHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(textMaterialized, setModifier)
                    val title = page.title
                    val titleColor = AppColors.primaryText
                    // For example, compact gives a 27 sp title on 31 sp lines, and otherwise 31 sp
                    // on 35 sp, so the line height stays 4 sp above the size.
                    val titleSize = if (compact) 27.sp else 31.sp
                    val titleLineHeight = if (compact) 31.sp else 35.sp
                    val titleWeight = r3.k_2.Q
                    composer.startReplaceGroup(70383235)
                    // The title's semantics block is built once and reused on every later pass.
                    // Modifier.semantics gets false, so its descendants are not merged.
                    var titleSemantics = composer.rememberedValue()
                    if (titleSemantics === Composer.Empty) {
                        titleSemantics = SemanticsBlocks(10)
                        composer.updateRememberedValue(titleSemantics)
                    }
                    composer.endReplaceGroup()
                    // The title is centred text from page.title in the primary colour, with the
                    // chosen size, line height and weight.
                    j7_2.b(
                        title,
                        Modifier.semantics(false, titleSemantics as SemanticsPropertyReceiver.() -> Unit),
                        titleColor,
                        titleSize,
                        titleWeight,
                        0L,
                        null,
                        TextAlign.Center,
                        titleLineHeight,
                        0,
                        false,
                        2,
                        0,
                        null,
                        composer,
                        196608,
                        3072,
                        121296
                    )
                    val subtitle = page.subtitle
                    val subtitleColor = AppColors.secondaryText
                    val subtitleSize = 15.sp
                    val subtitleLineHeight = 21.sp
                    val subtitleWeight = r3.k_2.e
                    // The subtitle is fixed at 15 sp on 21 sp lines in the secondary colour,
                    // whatever the width.
                    j7_2.b(
                        subtitle,
                        Modifier.padding(horizontal = gap),
                        subtitleColor,
                        subtitleSize,
                        subtitleWeight,
                        0L,
                        null,
                        TextAlign.Center,
                        subtitleLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199728,
                        6,
                        129488
                    )
                    // These three ends close the text column, then the hero column, then the
                    // content column, in reverse order of their starts. The highlight list sits
                    // inside the hero, after the text.
                    composer.endNode()
                    OnboardingScreens.HighlightList(page.highlights, composer, 0)
                    composer.endNode()
                    composer.endNode()
                    // Reading intValue in composition makes a page change recompose the controls
                    // with the new index.
                    val currentIndex = pageIndex.intValue
                    composer.startReplaceGroup(-983038876)
                    // changed compares the pageIndex holder, not its value, so moving between
                    // pages does not rebuild this action.
                    val nextInvalid = composer.changed(pageIndex) or composer.changed(onFinish) or composer.changed(onAdvance)
                    var nextAction = composer.rememberedValue()
                    if (nextInvalid || nextAction === Composer.Empty) {
                        nextAction = BoundAction(onFinish, onAdvance, pageIndex, 13)
                        composer.updateRememberedValue(nextAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-983031471)
                    // This action depends only on onFinish and onAdvance.
                    val pairInvalid = composer.changed(onFinish) or composer.changed(onAdvance)
                    var pairAction = composer.rememberedValue()
                    if (pairInvalid || pairAction === Composer.Empty) {
                        pairAction = ActionPair(16, onFinish, onAdvance)
                        composer.updateRememberedValue(pairAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-983027739)
                    // This uses the same keys as the skip bar's action but is built with 1 instead
                    // of 0.
                    val exitInvalid = composer.changed(onFinish) or composer.changed(onNavigate)
                    var exitAction = composer.rememberedValue()
                    if (exitInvalid || exitAction === Composer.Empty) {
                        exitAction = OnboardingActions(onFinish, onNavigate, 1)
                        composer.updateRememberedValue(exitAction)
                    }
                    composer.endReplaceGroup()
                    // The controls sit below the weighted content, at the foot of the screen
                    // column.
                    OnboardingScreens.PagerControls(
                        currentIndex,
                        nextAction as Function0<*>,
                        pairAction as Function0<*>,
                        exitAction as Function0<*>,
                        composer,
                        0
                    )
                    // This closes the screen column, the outer node, which was opened first and is
                    // closed last.
                    composer.endNode()
                }
                return Unit
            }
        }
}
