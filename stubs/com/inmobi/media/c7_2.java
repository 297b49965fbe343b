// Stand-in for InMobi SDK: c7_2, only the members the app calls.
package com.inmobi.media;

public class c7_2 {
}
