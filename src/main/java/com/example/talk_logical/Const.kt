/*
 * Builds a fixed table of 24 face entries the first time the Const object is accessed, pairing
 * each two-digit text tag ("01" to "24") with a mipmap drawable ID. The init block fills the list
 * in tag order, so a face's index in faceList is its tag number minus one.
 */
package com.example.talk_logical

object  Const{
    /**
     * Both properties are var and have defaults, so a FaceBean can be created empty and filled in
     * afterwards.
     */
    data class FaceBean(var tag:String="",var resourceID:Int=0)
    /**
     * The list is a mutable singleton, so any caller that adds or removes an entry changes it for
     * every other reader.
     */
    val faceList=ArrayList<FaceBean>()
    init {
        faceList.add(FaceBean("01", R.mipmap.face01))
        faceList.add(FaceBean("02", R.mipmap.face02))
        faceList.add(FaceBean("03", R.mipmap.face03))
        faceList.add(FaceBean("04", R.mipmap.face04))
        faceList.add(FaceBean("05", R.mipmap.face05))
        faceList.add(FaceBean("06", R.mipmap.face06))
        faceList.add(FaceBean("07", R.mipmap.face07))
        faceList.add(FaceBean("08", R.mipmap.face08))
        faceList.add(FaceBean("09", R.mipmap.face09))
        faceList.add(FaceBean("10", R.mipmap.face10))
        faceList.add(FaceBean("11", R.mipmap.face11))
        faceList.add(FaceBean("12", R.mipmap.face12))
        faceList.add(FaceBean("13", R.mipmap.face13))
        faceList.add(FaceBean("14", R.mipmap.face14))
        faceList.add(FaceBean("15", R.mipmap.face15))
        faceList.add(FaceBean("16", R.mipmap.face16))
        faceList.add(FaceBean("17", R.mipmap.face17))
        faceList.add(FaceBean("18", R.mipmap.face18))
        faceList.add(FaceBean("19", R.mipmap.face19))
        faceList.add(FaceBean("20", R.mipmap.face20))
        faceList.add(FaceBean("21", R.mipmap.face21))
        faceList.add(FaceBean("22", R.mipmap.face22))
        faceList.add(FaceBean("23", R.mipmap.face23))
        faceList.add(FaceBean("24", R.mipmap.face24))
    }
}
