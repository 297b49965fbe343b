// Stand-in for InMobi SDK: p4_2, only the members the app calls.
package com.inmobi.media;

public class p4_2 {
}
