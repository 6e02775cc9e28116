/*
 * Handles an open-URL response. A network URL becomes the url_view route with an empty title and
 * is navigated to. Any other non-null URL shows a red error toaster instead. A null urlPath does
 * nothing.
 */
package com.quavodex.ses.scspt.communication

import android.webkit.URLUtil
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.ard.ArdBinaryResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcInvokeOpenUrlResponseCommand
import com.quavodex.ses.scspt.ui.toaster.ToasterWindow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun CommandProcessor.openUrl(cmdDTO: ArdBinaryResponseCommand) {
    (cmdDTO.cmd as ArcInvokeOpenUrlResponseCommand).run {
        urlPath?.run {
            if (URLUtil.isNetworkUrl(urlPath)) {
                // The URL is percent-encoded so its own ? and & characters stay inside the url
                // query parameter. Nothing happens if there is no current nav controller.
                applicationStatus.currentNavController.value?.navigate(
                    "url_view?title=%s&url=%s".format(
                        "",
                        URLEncoder.encode(urlPath, StandardCharsets.UTF_8.toString()),
                    )
                )
            } else {
                // Inside urlPath?.run, this is the URL string, so the blocked message names the
                // rejected URL.
                toasterManager.showToaster(ToasterWindow.Params(context.getString(R.string.blocked_url, this), "ICON_ERROR", "RED"))
            }
        }
    }
}
