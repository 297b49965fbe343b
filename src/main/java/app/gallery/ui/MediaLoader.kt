/*
 * Base class for loading gallery media. queryMedia reads images and videos from MediaStore into
 * Media objects, and filterByType narrows them by the stored filter setting. sortMedia orders or
 * shuffles a list in place, and groupByMode splits a list into labelled sections by inserting a
 * header Media before each group. Settings come from AppUtils.getInt keys and a shared preference,
 * and formatTimestamp and queryMedia dereference context with !!, so context must be set before
 * calling them. Subclasses read cancelled to stop between steps.
 */
package app.gallery.ui

import android.content.Context
import android.provider.MediaStore
import model.Media
import app.gallery.MediaItemFilter
import app.gallery.ui.AlbumMatcher as AlbumViewHolder
import app.logging.EventLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.stream.Collectors

abstract class MediaLoader {
  @JvmField var context: Context? = null
  var cancelled: Boolean = false

  /**
   * Only strings whose every char passes DigitCharPredicate are parsed, as epoch milliseconds; any
   * other string returns an empty string.
   */
  fun formatTimestamp(
    timestamp: String,
    formatDate: Boolean
  ): String {
    if (timestamp.chars().allMatch(DigitCharPredicate())) {
      val calendar = Calendar.getInstance(Locale.ENGLISH)
      calendar.setTimeInMillis(timestamp.toLong())
      // formatDate true uses the date_format preference, falling back to dd.MM.yyyy, for day
      // labels; false gives month-and-year labels. SimpleDateFormat uses the default locale and
      // time zone, so month names follow the device language.
      val pattern = if (formatDate) this.context!!.getSharedPreferences(
          "gallery_shared_pref",
          Context.MODE_PRIVATE
        ).getString("date_format", "dd.MM.yyyy")
        else "MMMM yyyy"

      return SimpleDateFormat(pattern).format(calendar.getTime())
    } else {
      return ""
    }
  }

  /**
   * Applies two filters in turn: MediaItemFilter(7), then AlbumViewHolder with the stored
   * filter_type in mode 1. The input list itself is not changed.
   */
  fun filterByType(medias: ArrayList<Media>): ArrayList<Media> {
    val filterType = kotlin.jvm.internal.AppUtils.getInt(
      this.context,
      7,
      "filter_type"
    )

    var tempList = ArrayList<Media>(
      medias.stream().filter(MediaItemFilter(7)).collect(Collectors.toList())
    )

    tempList = (tempList
      .stream()
      .filter(
        AlbumViewHolder(
          filterType,
          1
        )
      )
      .collect(Collectors.toList()) as ArrayList<Media>)
    return tempList
  }

  /**
   * Returns a flat list in which each group starts with a header Media built from its label,
   * followed by that group's items, for example [Today, a1, a2, YesterDay, b1]. When bit 1 is set,
   * the input list itself is returned with no headers.
   */
  fun groupByMode(medias: ArrayList<Media>): ArrayList<Media> {
    val filterDateTaken: String
    val groupType =
      kotlin.jvm.internal.AppUtils.getInt(this.context, 1026, "media_group_type")
    if ((groupType and 1) != 0) {
      return medias
    }

    val groupedItems = LinkedHashMap<String, ArrayList<Media>>()

    for (item in medias) {
      val dateModified = item.dateModified
      val groupKey: String

      // The key is chosen by bit precedence: 2 and 0x40 use modified dates, then 4 and 0x80 use
      // taken dates, then 8 uses type, 0x10 extension and 0x20 folder. With none of these set,
      // every item shares the empty key and forms one group.
      if ((groupType and 2) != 0) {
        groupKey = Media.dateKey(dateModified, false)
      } else if ((groupType and 0x40) != 0) {
        groupKey = Media.dateKey(dateModified, true)
      } else {
        val dateTaken = item.dateTaken
        groupKey = if ((groupType and 4) != 0) {
          Media.dateKey(dateTaken, false)
        } else if ((groupType and 0x80) != 0) {
          Media.dateKey(dateTaken, true)
        } else if ((groupType and 8) != 0) {
          item.type.toString()
        } else if ((groupType and 0x10) != 0) {
          // For a name without a dot, lastIndexOf gives -1, so the whole name becomes the key.
          item.name.substring(item.name.lastIndexOf(".") + 1)
        } else if ((groupType and 0x20) != 0) {
          item.folderPath
        } else {
          ""
        }
      }

      // LinkedHashMap keeps groups in first-seen order until the sort below reorders them with
      // MediaComparator in mode 1.
      if (groupedItems.containsKey(groupKey) == false) {
        groupedItems[groupKey] = ArrayList()
      }

      groupedItems[groupKey]?.add(item)
    }

    val groupList = ArrayList<Map.Entry<String, ArrayList<Media>>>(
      groupedItems.entries
    )


    groupList.sortWith(MediaComparator(groupType, 1))

    // The groups are rebuilt into a LinkedHashMap so that iteration follows the sorted order.
    val orderedGroups = LinkedHashMap<String, ArrayList<Media>>()

    for (entry in groupList) {
      orderedGroups[entry.key] = entry.value
    }


    filterDateTaken = formatTimestamp(
      System.currentTimeMillis().toString(),
      true
    )

    // Yesterday is 86,400,000 ms (24 hours) before now, formatted with the same pattern as the day
    // labels so the two can be compared directly.
    val yesterdayTimestamp = (System.currentTimeMillis() - 86400000L).toString()

    val yesterdayLabel = formatTimestamp(yesterdayTimestamp, true)

    val finalList = ArrayList<Media>()


    for (entry in orderedGroups.entries) {
      var label = entry.key
      val mediaList = entry.value

      // Label rules follow the key bits. Day keys (2 or 4) get the date pattern and become Today
      // or YesterDay when they match, and month keys (0x40 or 0x80) get month-and-year text. Type
      // keys 1, 2 and 4 are named and any other type becomes Potraits, extensions are uppercased,
      // and folder keys stay as they are.
      if ((groupType and 2) == 0 && (groupType and 4) == 0) {

        if ((groupType and 0x40) == 0 && (groupType and 0x80) == 0) {

          if ((groupType and 8) != 0) {
            val typeValue = label.toInt()
            label = if (typeValue == 1) "Images" else if (typeValue == 2) "Videos" else if (typeValue == 4) "GIFs" else "Potraits"
          } else if ((groupType and 0x10) != 0) {
            label = label.uppercase(Locale.getDefault())
          }
        } else {
          label = formatTimestamp(label, false)
        }
      } else {

        label = formatTimestamp(label, true)
        label = if (label.matches(filterDateTaken.toRegex())) "Today" else if (label.matches(yesterdayLabel.toRegex())) "YesterDay" else label
      }
      finalList.add(Media(label))
      finalList.addAll(mediaList)
    }

    return finalList
  }

  /**
   * Flags take precedence in this order: refreshMediaGrid, then refreshAlbums, then a non-empty
   * folderName, and otherwise all images and videos. The selection text and argsList come from
   * parallel if-chains, which must keep the same order and number of ? placeholders.
   */
  fun queryMedia(
    folderName: String,
    refreshAlbums: Boolean,
    refreshMediaGrid: Boolean
  ): ArrayList<Media> {
    EventLogger.getInstance().log("getMedia")
    val mediaList = ArrayList<Media>()
    val authority = "external"

    val contentUri = MediaStore.Files.getContentUri(authority)

    val projection = arrayOf(
      "_id",
      "media_type",
      "_data",
      "date_modified",
      "datetaken",
      "duration",
      "_size"
    )


    val mediaSelection = StringBuilder()
    if (refreshMediaGrid) {

      mediaSelection.append("media_type = ? ")
    } else if (refreshAlbums) {

      mediaSelection.append("media_type = ? OR media_type = ? ")
    } else if (folderName.isEmpty() == false) {

      // The LIKE pair keeps only direct children of the folder: for folder /a, /a/x.jpg passes,
      // while /a/b/y.jpg is excluded.
      mediaSelection.append("(_data LIKE ?  AND _data NOT LIKE ? ) AND (media_type= ? OR media_type= ? )")
    } else {

      mediaSelection.append("media_type = ? OR media_type = ? ")
    }

    val selection = mediaSelection.toString().trim()

    // MediaStore media_type values: 1 image, 3 video
    val imageType = 1.toString()

    val videoType = 3.toString()

    val argsList = ArrayList<String?>()
    if (refreshMediaGrid) {

      // A grid refresh asks for video rows only.
      argsList.add(videoType)
    } else if (refreshAlbums) {

      argsList.add(imageType)
      argsList.add(videoType)
    } else if (folderName.isEmpty() == false) {

      argsList.add("$folderName/%")
      argsList.add("$folderName/%/%")
      argsList.add(imageType)
      argsList.add(videoType)
    } else {

      argsList.add(imageType)
      argsList.add(videoType)
    }

    val selectionArgs: Array<String?> = argsList.toTypedArray<String?>()

    try {

      // A null cursor fails the !! check and lands in the catch block. On any exception, the items
      // added so far are returned.
      val cursor = this.context!!.getContentResolver()
        .query(contentUri, projection, selection, selectionArgs, null)!!

      EventLogger.getInstance().log("cursor_count_" + cursor.getCount())

      if (cursor.moveToFirst()) {
        val idColumn = cursor.getColumnIndexOrThrow("_id")
        val typeColumn = cursor.getColumnIndexOrThrow("media_type")
        val dataColumn = cursor.getColumnIndexOrThrow("_data")
        val dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified")
        val dateTakenColumn = cursor.getColumnIndexOrThrow("datetaken")
        val durationColumn = cursor.getColumnIndexOrThrow("duration")
        val sizeColumn = cursor.getColumnIndexOrThrow("_size")


        do {

          val id = cursor.getString(idColumn)
          val path = cursor.getString(dataColumn)


          val parentFolder = kotlin.jvm.internal.MediaUtils.getParentPath(path)
          // date_modified is stored in seconds, so multiplying by 1000 brings it into the same
          // milliseconds as datetaken.
          val dateModifiedLong = cursor.getLong(dateModifiedColumn) * 1000L
          // datetaken is already in milliseconds.
          val dateTakenLong =
            cursor.getLong(dateTakenColumn)
          val size = cursor.getLong(sizeColumn)
          val duration = cursor.getLong(durationColumn)


          var type = cursor.getInt(typeColumn)

          // GIFs arrive as images and are retagged 4, and videos (3) become 2, matching the album
          // type flags 1, 2 and 4; SVGs are retagged 8 for the preview's picture decoder.
          if (type == 1 && path.lowercase(Locale.getDefault()).endsWith(".gif")) {
            type = 4
          }
          if (type == 1 && path.endsWith(".svg", ignoreCase = true)) {
            type = 8
          }

          if (type == 3) {
            type = 2
          }

          mediaList.add(
            Media(
              id,
              kotlin.jvm.internal.MediaUtils.getFileName(path),
              path,
              parentFolder,
              size,
              dateModifiedLong,
              dateTakenLong,
              type,
              duration
            )
          )
        } while (cursor.moveToNext())
      }
      cursor.close()
    } catch (e: Exception) {
      e.printStackTrace()
      EventLogger.getInstance().log("catch_")
      EventLogger.getInstance().log("catch_$e")
    }

    return mediaList
  }

  /**
   * Sorts the list in place. Bit 0x100 in media_sort_type shuffles it instead, and otherwise all
   * the bits go to MediaComparator in mode 0.
   */
  fun sortMedia(medias: ArrayList<Media>) {
    val sortType: Int
    val comparator: MediaComparator
    sortType =
      kotlin.jvm.internal.AppUtils.getInt(this.context, 514, "media_sort_type")

    if ((sortType and 0x100) != 0) {
      Collections.shuffle(medias)
      return
    }

    comparator = MediaComparator(sortType, 0)
    Collections.sort(medias, comparator)
  }
}
