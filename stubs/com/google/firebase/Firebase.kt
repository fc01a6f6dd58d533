// Stand-in for Firebase's entry object (com.google.firebase.Firebase).
package com.google.firebase

object Firebase
