#!/bin/bash
# Unpacks the AARs, puts their classes beside the app's, and compiles res/ with their resources
# into R.java and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
out=$PWD/target; gen=$out/generated-sources/r; mkdir -p $gen $out/classes $out/test-classes/com/android/tools
S=""; P=""
for aar in $out/aars/*.aar; do
  d=${aar%.aar}; mkdir -p $d; (cd $d && jar xf $aar)
  [ -f $d/classes.jar ] && (cd $out/classes && jar xf $d/classes.jar)
  case ${d##*/} in androidx.*) continue;; esac  # AndroidX: classes only, its res clashes with the support library's
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -J $gen -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk -F $out/resources.ap_ --extra-packages ${P#:}
rm -f $gen/com/melrora/shouyintai/Manifest.java  # the app has its own Manifest class
cat > $out/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.melrora.shouyintai
P
