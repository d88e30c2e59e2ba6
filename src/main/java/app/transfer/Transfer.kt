package app.transfer

import android.net.Uri

typealias TransferAction = Runnable

/** What the transfer menu's import, export and share hand their chosen file to. */
interface TransferViewModel {
    fun importData(source: Uri)

    fun exportData(target: Uri)

    fun shareData(target: Uri)
}
