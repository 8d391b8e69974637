/*
 * Event carrying a file as base64 text together with its file name.
 */
package app.webbridge

import app.common.mvi.PersonalizeBase

data class FileToShare(val base64File: String, val fileName: String) : PersonalizeBase()
