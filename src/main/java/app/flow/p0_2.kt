// Bridge: kotlinx.coroutines.flow.StateFlow (of the signed-in profile), under an invented name.
package app.flow

import com.belmelix.model.UserProfile
import kotlinx.coroutines.flow.StateFlow

typealias p0_2 = StateFlow<UserProfile?>
