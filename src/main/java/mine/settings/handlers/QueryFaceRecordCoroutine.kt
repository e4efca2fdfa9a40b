/*
 * Queries a face record by partition and record id and puts the outcome on the view model. On code
 * 200 the data goes to emptyResult, or a new Empty if the data is null. Any other code puts the
 * message in stringResult, and a thrown error puts an empty string there.
 */
package mine.settings.handlers

import app.ui3.logError
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch

suspend fun queryFaceRecordCoroutine(
  viewModel: SettingsViewModel,
  partition: String,
  recordId: String,
) = viewModel.run {
  repository.queryFaceRecord(partition, recordId)
    .catch {
      it.logError("MineViewModel")
      stringResult.value = ""
    }
    .collect {
      if (it.code == 200)
        emptyResult.value = it.data ?: com.star.cosmo.mine.bean.Empty()
      else
        stringResult.value = it.msg
    }
}
