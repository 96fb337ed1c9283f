#!/usr/bin/env bash
# Build step (run by exec-maven-plugin at generate-sources): unpacks the AARs that
# maven-dependency-plugin copied into target/aar, puts their classes into target/classes,
# and runs Debian's aapt over the app's resources and the AARs' to make R and target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-exploded $T/generated-sources/r
res_args=()
pkgs=(com.baijiayun.qinxin.module_main com.baijiayun.qinxin.module_course com.baijiayun.qinxin.module_down
      com.baijiayun.qinxin.module_user com.baijiayun.qinxin.module_public com.baijiayun.qinxin.module_order
      com.baijiayun.qinxin.module_community com.baijiayun.qinxin.module_books com.baijiayun.qinxin.module_library
      com.baijiayun.qinxin.module_teacher com.baijiayun.qinxin.module_favorites com.baijiayun.qinxin.module_distribution
      www.baijiayun.module_common com.baijiayun.basic com.baijiayun.live.ui org.lzh.framework.updatepluginlib)
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-exploded/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d $T/classes || [ $? = 11 ]; }
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ \
  --extra-packages "$extra"
# Robolectric finds the compiled resources through this file on the class path.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.baijiayun.qinxin
PROPS
