package mine.settings.handlers

import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.CoroutineScope

/** Saves a new nickname (the edit profile screen's nickname result). */
class UpdateNicknameCoroutine(
  private val viewModel: MineGeneralViewModel,
  private val nickname: String,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.run {
    post(repository.updateNickName(nickname), nicknameLiveData, nicknameErrorLiveData) { Nickname(nickname) }
  }
}

/** Saves the URL of an uploaded avatar as the user's avatar. */
class SaveImageUrlTask(
  private val viewModel: MineGeneralViewModel,
  private val url: String,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.run {
    post(repository.updateAvatar(url), avatarLiveData, avatarErrorLiveData) { Avatar(url) }
  }
}
