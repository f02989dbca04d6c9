// Stand-in for the Unity Ads SDK, which no registry here serves: it shows no ad.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
