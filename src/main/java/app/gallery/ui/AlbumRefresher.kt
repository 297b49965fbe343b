/*
 * Rebuilds the album list from MediaStore and reconciles it with a list already on screen and with
 * the Room album and media tables. refreshAlbums queries images and videos through MediaLoader,
 * groups them by folder and builds one Album per folder. It then does one of three things with
 * each album: publishes it on first load, appends it if it is new, or updates the list entry and
 * the album table when it has changed. A background task starts for each album it publishes. After
 * a full pass it deletes old albums that the matcher selects against the new list. publishAlbums
 * hands each list to the listener, which must be an AlbumActivity.
 */
package app.gallery.ui

import android.content.Context
import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.TalvaTro.Activity.AlbumActivity
import com.TalvaTro.Room.GalleryDatabase
import model.Album
import model.Media
import gallery.AlbumSyncTask
import app.gallery.MediaItemFilter
import listener.AlbumListener
import app.logging.EventLogger
import java.util.stream.Collectors

class AlbumRefresher(context: Context, albumListener: AlbumListener?) : MediaLoader() {
  var albumListener: AlbumListener?

  init {
    this.context = context
    this.albumListener = albumListener
  }


  /**
   * A null listener makes this do nothing, and any listener other than an AlbumActivity throws
   * ClassCastException. The activity gets a copy of the list, so later edits to albums do not
   * change its list, but the Album objects are shared. isLoading true also clears the activity's
   * loading flag.
   */
  fun publishAlbums(
    albums: ArrayList<Album>,
    isLoading: Boolean
  ) {
    albumListener?.let { l ->
      val listener: AlbumActivity = l as AlbumActivity
      val newList = ArrayList(
        albums
      )
      if (isLoading) {
        listener.loading = false
      }
      listener.albums = newList
      listener.showAlbums(newList)
    }
  }


  /**
   * Mutates oldAlbums in place by appending, overwriting fields and removing entries, so the
   * caller's list ends up matching what was published. MediaStore queries and database writes run
   * synchronously on the calling thread.
   */
  fun refreshAlbums(oldAlbums: ArrayList<Album>): Unit {
    val medias: ArrayList<Media>
    // An empty folder name with both flags false selects every image and video row.
    medias = this.queryMedia("", false, false)
    // HashMap iteration order is unspecified, so albums are built and published in no fixed order.
    val albums = HashMap<String, ArrayList<Media>>()
    for (item in this.filterByType(medias)) {
      val bucket: String
      bucket = item.folderPath

      if (albums.containsKey(bucket) == false) {
        albums.put(bucket, ArrayList())
      }

      albums[bucket]?.add(item)
    }

    var newAlbums = ArrayList<Album>()

    for (entry in albums.entries) {
      // Returning here also skips the stale-album cleanup and the final log, so a cancelled pass
      // never deletes albums because they are missing from a partial newAlbums.
      if (this.cancelled) {
        return
      }

      val name: String
      name = entry.key
      val medias: ArrayList<Media>
      medias = entry.value


      this.sortMedia(medias)
      val albumName = kotlin.jvm.internal.MediaUtils.getFileName(name)
      val count = medias.size
      val batchUpdated =
        this.groupByMode(medias)
          .stream()
          .filter(
            MediaItemFilter(
              8
            )
          )
          .collect(Collectors.toList())
      // The cover is the first item that MediaItemFilter(8) keeps from the grouped list, which can
      // contain groupByMode headers; if none pass, the cover is an empty string.
      val coverPath = (if (batchUpdated.size != 0) batchUpdated[0].path else "")
      var itemA = Media(
        "",
        "",
        "",
        "",
        0,
        0,
        0,
        0,
        0
      )
      var itemB = itemA
      if (medias.size != 0) {
        itemA = medias[0]
        itemB = medias[medias.size - 1]
      }
      val sortType = kotlin.jvm.internal.AppUtils.getInt(
        this.context,
        514,
        "album_sort_type"
      )
      val dateA: Long
      val dateB: Long
      // Only the first and last items of the sorted list are compared. With bit 0x200 clear the
      // earlier value wins, and with it set the later one does. For example, modified times 1000
      // and 5000 give 1000 or 5000.
      if ((sortType and 0x200) == 0) {
        dateA = Math.min(itemA.dateModified, itemB.dateModified)
        dateB = Math.min(itemA.dateTaken, itemB.dateTaken)
      } else {
        dateA = Math.max(itemA.dateModified, itemB.dateModified)
        dateB = Math.max(itemA.dateTaken, itemB.dateTaken)
      }

      var totalSize: Long
      totalSize = 0
      for (media in medias) {
        totalSize += media.size
      }


      // Bit flags of the media types present: 1 image, 2 video, 4 GIF
      var typeFlag = 0
      // Each loop breaks on its first match, so each bit is added at most once. For example,
      // images plus GIFs give 1 + 4 = 5, and type 8 items add nothing.
      for (media in medias) {
        if (media.type == 1) {
          typeFlag += 1
          break
        }
      }
      for (media in medias) {
        if (media.type == 2) {
          typeFlag += 2
          break
        }
      }
      for (media in medias) {
        if (media.type == 4) {
          typeFlag += 4
          break
        }
      }
      if (typeFlag == 0) {
        for (media in medias) {
          Log.e(
            "jkljkl12",
            media.type.toString() + "----------getMedia--------------" + media.path
          )
        }
      }
      val album = Album(
        albumName,
        count,
        coverPath,
        name,
        totalSize,
        dateA,
        dateB,
        typeFlag
      )

      newAlbums.add(album)
      // On first load, newAlbums itself is republished after every album, so the screen fills in
      // one album at a time. AlbumTask gets mode 0 here and mode 1 for an album appended to an
      // existing list.
      if (oldAlbums.size == 0) {
        this.publishAlbums(
          newAlbums, true
        )
        Thread(
          AlbumTask(
            this, album,
            medias, 0
          )
        ).start()
      } else {
        // Only the first old album that AlbumMatcher selects for this album in mode 2 is used.
        val wallpaper = oldAlbums
          .stream()
          .filter(AlbumMatcher(album, 2))
          .collect(Collectors.toList())
        if (wallpaper.size == 0) {
          oldAlbums.add(album)
          this.publishAlbums(ArrayList(oldAlbums), true)
          Thread(
            AlbumTask(this, album, medias, 1)
          ).start()
        } else {

          val albumTemp = wallpaper[0]
          // An unchanged album skips the republish, the database write, the sync task and the
          // media cleanup.
          if (album.equals(albumTemp) == true) {
            continue

          }
          // Fields are copied into the existing instance, so the object already held in oldAlbums,
          // and in lists published earlier, shows the new values.
          albumTemp.dateTaken = album.dateTaken
          albumTemp.mediaTypes = album.mediaTypes
          albumTemp.dateModified = album.dateModified
          albumTemp.path = album.path
          albumTemp.count = album.count
          albumTemp.totalSize = album.totalSize
          albumTemp.name = album.name
          albumTemp.coverPath = album.coverPath

          this.publishAlbums(
            oldAlbums,
            false
          )


          // Update the stored album row matching this folder
          val albumDao = GalleryDatabase.getInstance(this.context).albumDao()
          val updatedName = album.name
          val updatedCount = album.count
          val updatedCover = album.coverPath
          val updatedFolder = album.path
          val updatedSize = album.totalSize
          val updatedModified = album.dateModified
          val updatedTaken = album.dateTaken
          val updatedTypes = album.mediaTypes
          (albumDao.database as RoomDatabase).assertNotSuspendingTransaction()
          val statement = (albumDao.updateStatement as SharedSQLiteStatement).acquire()
          if (updatedName == null) {
            statement.bindNull(1)
          } else {
            statement.bindString(1, updatedName)
          }
          statement.bindLong(2, updatedCount.toLong())
          if (updatedCover == null) {
            statement.bindNull(3)
          } else {
            statement.bindString(3, updatedCover)
          }
          if (updatedFolder == null) {
            statement.bindNull(4)
          } else {
            statement.bindString(4, updatedFolder)
          }
          statement.bindLong(5, updatedSize)
          statement.bindLong(6, updatedModified)
          statement.bindLong(7, updatedTaken)
          statement.bindLong(8, updatedTypes.toLong())
          if (updatedFolder == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, updatedFolder)
          }
          (albumDao.database as RoomDatabase).beginTransaction()
          try {
            statement.executeUpdateDelete()
            (albumDao.database as RoomDatabase).setTransactionSuccessful()
          } finally {
            (albumDao.database as RoomDatabase).endTransaction()
            (albumDao.updateStatement as SharedSQLiteStatement).release(statement)
          }


          // The sync task runs on its own thread with this folder's freshly scanned media.
          Thread(
            AlbumSyncTask(
              1,
              this,
              medias
            )
          ).start()

          // Stored rows for this folder that are no longer among the scanned media are deleted.
          // contains relies on Media.equals and scans the whole list, so the cost grows as stored
          // rows times scanned items.
          val storedMedias =
            GalleryDatabase.getInstance(this.context).mediaDao().getByFolder(album.path)
          val deleteList = ArrayList<Media>()


          for (item in storedMedias) {
            if (!medias.contains(item)) {
              deleteList.add(item)
            }
          }


          GalleryDatabase.getInstance(this.context).mediaDao().deleteAll(deleteList)


        }

      }

    }

    // On first load oldAlbums starts empty and nothing is ever added to it, so this cleanup runs
    // only when reconciling an existing list. Selected albums are removed from both tables and
    // from oldAlbums, and the list is then republished.
    if (oldAlbums.size != 0) {
      val staleAlbums = oldAlbums
        .stream()
        .filter(
          AlbumMatcher(
            newAlbums,
            0
          )
        )
        .collect(Collectors.toList())

      if (staleAlbums.size > 0) {
        for (album in staleAlbums) {
          GalleryDatabase.getInstance(this.context).albumDao().delete(album)
          GalleryDatabase.getInstance(this.context).mediaDao().deleteByFolder(album.path)
        }

        oldAlbums.removeAll(staleAlbums)
        this.publishAlbums(
          oldAlbums,
          false
        )
      }
    }

    EventLogger.getInstance().log("got_refreshed_albums")
  }
}
