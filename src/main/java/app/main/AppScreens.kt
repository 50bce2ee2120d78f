/*
 * Builds the home shell of the app in Compose. showHomeContent picks the starting destination,
 * owns the screen-wide state holders and wires up sign-in, message and startup effects, then hands
 * everything to HomeScaffold. View-model messages pass through one SnackbarHostState, and their
 * kind is kept in a shared state that goes to the scaffold. showMessage styles a message by that
 * kind. showSplashScreen draws a startup screen, iconFor maps each destination to its icon, and
 * the sample builders return fixed fixture invitations and attachments.
 */
package app.main

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Groups
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.TaskAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.KronexColors
import app.theme.MessageTokens
import com.belmelix.kronex.dev.R
import com.belmelix.model.GroupInvitation
import com.belmelix.model.TaskAttachment
import java.time.Clock
import kotlinx.coroutines.delay

/**
 * Bottom-level destinations in display order. SETTINGS is not among them, and a back press from
 * SETTINGS returns to PROFILE through the BackHandler in showHomeContent.
 */
val tabs = listOf(
    TopLevelDestination.SCHEDULE,
    TopLevelDestination.TODAY,
    TopLevelDestination.TASKS,
    TopLevelDestination.CALENDAR,
    TopLevelDestination.PROFILE,
)

/**
 * Adapts a Material snackbar to showMessage. It takes the snackbar's text and wires the close
 * button to the snackbar's own dismiss, which ends the pending showSnackbar call so the host can
 * move on.
 */
@Composable fun showDismissableMessage(
    data: SnackbarData,
    kind: MessageKind,
) = showMessage(data.visuals.message, kind, data::dismiss)

/**
 * Only ERROR changes the look. Every other kind gets the neutral container colours and a polite
 * live region.
 */
@Composable fun showMessage(message: String, kind: MessageKind, onDismiss: () -> Unit) {
    val error = kind == MessageKind.ERROR
    val background = if (error) MessageTokens.errorContainer else MessageTokens.container
    val foreground = if (error) MessageTokens.error else MessageTokens.onContainer
    Surface(
        modifier =
            Modifier
                .padding(12.dp)
                .widthIn(max = MessageTokens.maxWidth)
                .heightIn(min = MessageTokens.minHeight)
                .semantics {
                    contentDescription = message
                    // An assertive region lets a screen reader interrupt current speech for
                    // errors. A polite one waits until the reader is idle.
                    liveRegion = if (error) LiveRegionMode.Assertive else LiveRegionMode.Polite
                },
        shape = MessageTokens.shape,
        color = background,
        contentColor = foreground,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text the width left after the close button, so a long message
            // wraps instead of pushing the button off the row.
            Text(message, modifier = Modifier.weight(1f).padding(12.dp), fontWeight = FontWeight.Bold)
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

@Composable fun showHomeContent(
    viewModel: PlannerViewModel,
    clock: Clock,
    startOnToday: Boolean,
) {
    // Lifecycle-aware collection stops reading the state while the owner is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val showSplash = remember { mutableStateOf(true) }
    // Destination asked for by the launching intent, kept only when it names a known destination.
    val requestedDestination =
        LocalActivity.current?.intent?.getStringExtra("destination")?.takeIf { name ->
            runCatching { TopLevelDestination.valueOf(name) }.isSuccess
        }
    // The destination is stored as the enum name string so rememberSaveable can keep it across
    // activity recreation. The intent extra or the startOnToday choice only seeds it the first
    // time. For example, with no extra and startOnToday false, it starts as "SCHEDULE".
    val selectedDestinationName =
        rememberSaveable {
            mutableStateOf(
                requestedDestination
                    ?: if (startOnToday) TopLevelDestination.TODAY.name else TopLevelDestination.SCHEDULE.name,
            )
        }
    // valueOf throws on an unknown name. This is why the intent extra is checked against the enum
    // before it can seed the saved value.
    val destination = TopLevelDestination.valueOf(selectedDestinationName.value)
    val settings = destination == TopLevelDestination.SETTINGS
    // The handler is enabled only on SETTINGS. On other destinations the back press goes to the
    // next handler in line.
    BackHandler(enabled = settings) {
        selectedDestinationName.value = TopLevelDestination.PROFILE.name
    }
    val pendingAction = remember { mutableStateOf<String?>(null) }
    val pendingAttachments = remember { mutableStateOf(emptyList<TaskAttachment>()) }
    val activeDialog = remember { mutableStateOf<String?>(null) }
    // These saveable flags and counters survive activity recreation. The plain remember holders
    // above and below them reset to their initial values.
    val overlayVisible = rememberSaveable { mutableStateOf(false) }
    val scheduleManagerTrigger = rememberSaveable { mutableIntStateOf(0) }
    val designTrigger = rememberSaveable { mutableIntStateOf(0) }
    val fabExpanded = rememberSaveable { mutableStateOf(false) }
    val onboardingDismissed = rememberSaveable { mutableStateOf(false) }
    val navigationTarget = remember { mutableStateOf<LaunchRequest?>(null) }
    val launchRequest = remember<LaunchRequest?> { null }
    val detailTarget = remember { mutableStateOf<String?>(null) }
    val confirmTarget = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(launchRequest) {
        if (launchRequest != null) navigationTarget.value = launchRequest
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val messageKind = remember { mutableStateOf(MessageKind.SUCCESS) }
    val scope = rememberCoroutineScope()
    // The width threshold is 840 dp. A 600 dp wide window gives false and a 900 dp one gives true.
    val isExpanded = LocalConfiguration.current.screenWidthDp >= 840
    // Throws IllegalArgumentException when no activity hosts this composition, because the sign-in
    // launch below needs one.
    val signInActivity =
        requireNotNull(LocalActivity.current) { "Google Sign-In requiere una Activity visible." }
    val pendingSignIn = remember { mutableStateOf<String?>(null) }
    val signInLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onGoogleSignInResult(result, pendingSignIn.value)
            // The purpose recorded at launch has already been passed on, so it is cleared here. A
            // later result then cannot inherit it.
            pendingSignIn.value = null
        }
    // The lambda is remembered per activity, launcher and view model, so callers get the same
    // instance across recompositions. It records the purpose before launching so the result
    // handler can forward it.
    val onGoogleSignIn: (String, () -> Unit, (String) -> Unit) -> Unit =
        remember(signInActivity, signInLauncher, viewModel) {
            { purpose, onSuccess, onFailure ->
                pendingSignIn.value = purpose
                viewModel.launchGoogleSignIn(signInActivity, signInLauncher, onSuccess, onFailure)
            }
        }
    // Uses the same launch path but does not set pendingSignIn. Its result therefore reaches
    // onGoogleSignInResult with whatever pendingSignIn holds, which is null once an earlier result
    // has cleared it.
    val onGoogleReauthenticate: (() -> Unit, (String) -> Unit) -> Unit =
        remember(signInActivity, signInLauncher, viewModel) {
            { onSuccess, onFailure ->
                viewModel.launchGoogleSignIn(signInActivity, signInLauncher, onSuccess, onFailure)
            }
        }
    LaunchedEffect(Unit) {
        // Waits 1,200 ms before hiding the splash. showSplash uses plain remember, so the splash
        // starts over whenever this composable enters composition again.
        delay(1_200)
        showSplash.value = false
    }
    // Leaving TASKS closes its overlay, so it is never left open on another destination.
    LaunchedEffect(destination) {
        if (destination != TopLevelDestination.TASKS) overlayVisible.value = false
    }
    // When the overlay closes, the quick actions close with it, so the menu is never left open
    // behind a closed overlay.
    LaunchedEffect(overlayVisible.value) {
        if (!overlayVisible.value) fabExpanded.value = false
    }
    LaunchedEffect(viewModel) {
        // collect stays suspended inside showSnackbar until the current snackbar is dismissed or
        // times out. Messages therefore appear one at a time, in arrival order. The kind is
        // written first so the snackbar being shown reads the matching kind. The effect restarts
        // if the view model changes.
        viewModel.messages.collect { message ->
            messageKind.value = message.kind
            snackbarHostState.showSnackbar(message.text)
        }
    }
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the startup notices run once each time this composable enters
        // composition.
        showStartupNotices(snackbarHostState, signInActivity, clock, messageKind)
    }
    Surface(modifier = Modifier.fillMaxSize(), color = KronexColors.background) {
        HomeScaffold(
            false,
            null,
            false,
            launchRequest,
            onboardingDismissed,
            viewModel,
            selectedDestinationName,
            scheduleManagerTrigger,
            showSplash,
            uiState,
            snackbarHostState,
            isExpanded,
            overlayVisible,
            messageKind,
            destination,
            fabExpanded,
            navigationTarget,
            detailTarget,
            scope,
            confirmTarget,
            clock,
            designTrigger,
            onGoogleSignIn,
            onGoogleReauthenticate,
            activeDialog,
            pendingAttachments,
            signInActivity,
            pendingAction,
        )
    }
}

@Composable fun showSplashScreen() {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The children are stacked centred in one Box and drawn in order: glow, then logo, then
        // shadow. The glow is 144 dp against the 132 dp logo, so it sticks out 6 dp on each side.
        // The shadow is offset 69 dp down from the centre. Since half the logo is 66 dp, the
        // shadow's centre sits 3 dp below the logo's bottom edge.
        Box(contentAlignment = Alignment.Center) {
            // Soft glow behind the logo.
            Box(
                Modifier
                    .size(144.dp)
                    .background(KronexColors.accent.copy(alpha = 0.14f), CircleShape)
                    .blur(18.dp, BlurredEdgeTreatment.Unbounded),
            )
            Image(
                painterResource(R.drawable.kronex_logo_k),
                "Logotipo K de KRONEX",
                modifier = Modifier.size(132.dp),
                contentScale = ContentScale.Fit,
            )
            // Blurred shadow under the logo.
            Box(
                Modifier
                    .width(78.dp)
                    .height(10.dp)
                    .offset(0.dp, 69.dp)
                    .blur(7.dp, BlurredEdgeTreatment.Unbounded)
                    .background(KronexColors.accent.copy(alpha = 0.26f), CircleShape),
            )
        }
        Spacer(Modifier.height(22.dp))
        Text(
            "KRONEX",
            color = KronexColors.title,
            fontSize = 34.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(7.dp))
        Text(
            "ACADEMIC OS",
            color = KronexColors.subtitle,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 3.2.sp,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            "Inicializando tu sistema académico",
            color = KronexColors.muted,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(20.dp))
        // The indicator is indeterminate: it gets no progress value and keeps spinning for as long
        // as the splash is shown.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = KronexColors.accent,
            strokeWidth = 3.dp,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            "Preparando KRONEX",
            color = KronexColors.muted,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.8.sp,
        )
    }
}

/**
 * The when has no else branch, so it must stay exhaustive over the enum. Adding a destination will
 * not compile until it has an icon here.
 */
fun iconFor(destination: TopLevelDestination): ImageVector = when (destination) {
    TopLevelDestination.SCHEDULE -> Icons.Rounded.CalendarMonth
    TopLevelDestination.TODAY -> Icons.Rounded.LocalFireDepartment
    TopLevelDestination.TASKS -> Icons.Rounded.TaskAlt
    TopLevelDestination.CALENDAR -> Icons.Rounded.Groups
    TopLevelDestination.PROFILE -> Icons.Filled.AccountCircle
    TopLevelDestination.SETTINGS -> Icons.Rounded.Settings
}

/**
 * Returns a single fixture invitation with fixed ids. Each call builds a new list with equal
 * content.
 */
fun sampleGroupInvitations(): List<GroupInvitation> =
    listOf(
        GroupInvitation(
            "invitation-parity",
            "group-503-parity",
            "Equipo Proyecto 503",
            "Lucas Herrera",
            "Elena Castro",
        ),
    )

/**
 * Returns two fixture attachments with the same task id, one PDF and one Word document. Each call
 * builds a new list.
 */
fun sampleTaskAttachments(): List<TaskAttachment> =
    listOf(
        TaskAttachment(
            "attachment-guide-parity",
            "task-pending-parity",
            "Guía de ejercicios.pdf",
            "application/pdf",
            "fixture-guide.pdf",
            1840000L,
        ),
        TaskAttachment(
            "attachment-report-parity",
            "task-pending-parity",
            "Avance del reporte.docx",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "fixture-report.docx",
            428000L,
        ),
    )
