/*
 * Groups three empty nested interfaces; none of them declares any members.
 */
package com.quavodex.ses.scspt.backend

interface FileOperation {

    interface OnFileEventListener

    interface DownloadFile

    interface UploadFile
}
