/*
 * Marker interface with no members, implemented by ImageFileModel.
 */
package com.selsavex.zxpt.user.model.business.file;

public interface FileModel {
}
