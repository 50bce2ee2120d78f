// Bridge: kotlinx.coroutines.flow.Flow (of the signed-in profile), under an invented name.
package app.flow

import com.belmelix.model.UserProfile
import kotlinx.coroutines.flow.Flow

typealias p0_2 = Flow<UserProfile?>
