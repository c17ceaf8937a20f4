/*
 * Defines the local table of friend groups, holding at most one row per group id. Static helpers
 * clear, insert and read FriendGroupModel objects through the content resolver, using the URI
 * cached in TableFactory. Both insert paths build their rows in bindContentValues. Because the
 * group id is unique with ON CONFLICT REPLACE, re-inserting a group overwrites its earlier row.
 * Both readers fill only the id and name, so the stored icon is written but never returned.
 */
package com.selsavex.zxpt.user.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.database.DBTableBase;
import com.selsavex.zxpt.user.database.TableFactory;
import com.selsavex.zxpt.user.model.json.rongcloud.FriendGroupModel;

import java.util.ArrayList;
import java.util.List;

public class ContactsFriendGroupTable extends DBTableBase {

    private static final String TABLE_NAME = "contacts_friend_group";

    public ContactsFriendGroupTable() {
    }

    private static final String COLUMN_FRIEND_GROUP_ID = "_friend_group_id";
    private static final String COLUMN_FRIEND_GROUP_NAME = "_friend_group_name";
    private static final String COLUMN_FRIEND_GROUP_ICON = "_friend_group_icon";

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public int getTableCode() {
        return TableFactory.TABLE_CONTACTS_FRIEND_GROUP_CODE;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder();

        /* 创建好友分组表 */
        builder.append("CREATE TABLE IF NOT EXISTS ").append(mTableName).append(" (");
        builder.append(_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        builder.append(COLUMN_FRIEND_GROUP_ID).append(" INTEGER NOT NULL,");
        builder.append(COLUMN_FRIEND_GROUP_NAME).append(" TEXT NOT NULL,");
        builder.append(COLUMN_FRIEND_GROUP_ICON).append(" TEXT,");
        // A later insert with an existing _friend_group_id replaces that row. So bulk-inserting a
        // list that repeats an id keeps only the later entry.
        builder.append(" UNIQUE (").append(COLUMN_FRIEND_GROUP_ID).append(" ) ON CONFLICT REPLACE");
        builder.append(");");

        try {
            db.execSQL(builder.toString());
        } catch (SQLException e) {
            LogUtils.e(mTag, "couldn't create table " + mTableName);
        }
    }

    /**
     * Passes null for both selection and arguments, so no row filter is sent with the delete for
     * this table's URI.
     */
    public static void delete() {
        UserApplication.getApplication().getContentResolver().delete(TableFactory.getTableContactsFriendGroupUri(), null, null);
    }


    public static void insert(FriendGroupModel friendGroup) {
        // TextUtils.isEmpty treats both null and "" as empty, so a group without an id is skipped
        // silently. The friendGroup argument itself must be non-null.
        if (!TextUtils.isEmpty(friendGroup.getGroupId())) {
            ContentValues cv = bindContentValues(friendGroup);
            UserApplication.getApplication().getContentResolver().insert(TableFactory.getTableContactsFriendGroupUri(), cv);
        }
    }

    /**
     * A null or empty list does nothing. Unlike the single-item insert, entries here are not
     * checked for an empty id. All rows go to the resolver in one bulkInsert call.
     */
    public static void insert(List<FriendGroupModel> friendGroups) {
        if (friendGroups != null && friendGroups.size() > 0) {
            List<ContentValues> cvList = new ArrayList<>();
            for (FriendGroupModel friend : friendGroups) {
                ContentValues cv = bindContentValues(friend);
                cvList.add(cv);
            }
            UserApplication.getApplication().getContentResolver()
                    .bulkInsert(TableFactory.getTableContactsFriendGroupUri(), cvList.toArray(new ContentValues[cvList.size()]));
        }
    }


    /**
     * The initial capacity of 3 matches the three columns put below.
     */
    private static ContentValues bindContentValues(FriendGroupModel groupModel) {
        ContentValues cv = new ContentValues(3);
        cv.put(COLUMN_FRIEND_GROUP_ID, groupModel.getGroupId());
        cv.put(COLUMN_FRIEND_GROUP_NAME, groupModel.getGroupName());
        cv.put(COLUMN_FRIEND_GROUP_ICON, groupModel.getIcon());
        return cv;
    }

    @Nullable
    public static ArrayList<FriendGroupModel> query() {
        ArrayList<FriendGroupModel> friendGroups = null;
        Cursor cursor = null;

        try {
            cursor = UserApplication.getApplication().getContentResolver()
                    .query(TableFactory.getTableContactsFriendGroupUri(), null, null, null, null);

            // If the result is empty, friendGroups stays null rather than becoming an empty list.
            // Callers must treat null as "no groups".
            if (cursor != null && cursor.getCount() > 0) {
                friendGroups = new ArrayList<>();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    FriendGroupModel friendGroupModel = getFriendGroupByCursor(cursor);
                    friendGroups.add(friendGroupModel);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return friendGroups;
    }


    private static FriendGroupModel getFriendGroupByCursor(Cursor cursor) {
        FriendGroupModel retFriendGroup = new FriendGroupModel();
        retFriendGroup.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_GROUP_ID)));
        retFriendGroup.setGroupName(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_GROUP_NAME)));
        return retFriendGroup;
    }

    /**
     * Returns the matching group, or null if no row matches or the query throws. A null groupId
     * becomes the literal text "null" through String.valueOf before it is bound.
     */
    public static FriendGroupModel query(String groupId) {
        FriendGroupModel groupModel = null;
        String selection = COLUMN_FRIEND_GROUP_ID + " = ?";
        // the group id is bound as an argument rather than concatenated into the SQL
        String[] selectionArgs = new String[]{String.valueOf(groupId)};
        Cursor cursor = null;
        try {
            cursor = UserApplication.getApplication().getContentResolver()
                    .query(TableFactory.getTableContactsFriendGroupUri(), null, selection, selectionArgs, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Each pass replaces groupModel, but the UNIQUE constraint on the group id leaves
                // at most one row to read.
                while (!cursor.isAfterLast()) {
                    groupModel = new FriendGroupModel();
                    groupModel.setGroupId(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_GROUP_ID)));
                    groupModel.setGroupName(cursor.getString(cursor.getColumnIndex(COLUMN_FRIEND_GROUP_NAME)));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return groupModel;
    }
}
