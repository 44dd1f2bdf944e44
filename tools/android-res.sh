#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources):
#   android-res.sh <basedir> <build-dir> <android-all.jar>
#  1. unzips every AAR that maven-dependency-plugin copied to <build-dir>/aar-files/{main,test}
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by extracting it into
#     <build-dir>/classes (main AARs) or <build-dir>/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  3. tools/AarRes.java adapts the AARs' res/ to aapt v1 and stubs framework resources newer than API 29
#     into <build-dir>/framework-extra.apk (package "android", real ids taken from android-all)
#  4. runs aapt v1 on the app's res/ + every main AAR's res/ -> R.java for the app package and for every
#     AAR package (same ids) in <build-dir>/generated-sources/aapt, and <build-dir>/resources.ap_
set -euo pipefail
base=${1:?basedir}; tgt=${2:?build dir}; androidall=${3:?android-all jar}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
gen=$tgt/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$tgt/aar" "$gen" "$tgt/fwx"; mkdir -p "$tgt/aar" "$gen" "$tgt/classes" "$tgt/test-classes" "$tgt/fwx"

unpack() { # $1 = aar-files subdir, $2 = class output dir
  local f n d j
  for f in "$tgt/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$tgt/aar/$1/$n
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
  return 0
}
unpack main "$tgt/classes"
unpack test "$tgt/test-classes"

S=(); P=()
for d in "$tgt"/aar/main/*/; do
  [ -d "$d/res" ] && S+=("${d}res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a library needs an R class if it has symbols (R.txt non-empty)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then P+=("$p"); fi
done
# the app's other two packages use R classes of their own (same ids)
P+=(com.bribera.android com.ellaro.zheaichat)
extra=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)

# framework resource names aapt knows (cached per framework-res.apk)
fwlist=$tgt/framework-res-names.txt
if [ ! -s "$fwlist" ] || [ "$FW" -nt "$fwlist" ]; then
  "$AAPT" dump resources "$FW" | sed -nE 's/.*spec resource 0x[0-9a-f]+ android:([a-z-]+\/[^:]+):.*/\1/p' | sort -u > "$fwlist"
fi
java "$base/tools/AarRes.java" "$fwlist" "$androidall" "$tgt/fwx/res" "scan:$appres" "scan:$manifest" "${S[@]}" 2> "$tgt/aarres.log" || { cat "$tgt/aarres.log" >&2; exit 1; }

I=(-I "$FW")
if [ -d "$tgt/fwx/res/values" ]; then
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$tgt/fwx/AndroidManifest.xml"
  "$AAPT" package -f -x -M "$tgt/fwx/AndroidManifest.xml" -S "$tgt/fwx/res" -F "$tgt/framework-extra.apk"
  I+=(-I "$tgt/framework-extra.apk")
fi

args=(package -f -m --auto-add-overlay -M "$manifest" -S "$appres")
for s in "${S[@]}"; do args+=(-S "$s"); done
args+=("${I[@]}" -J "$gen" -F "$tgt/resources.ap_")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
# two "android" packages make aapt warn about entry counts; hide only those lines
"$AAPT" "${args[@]}" 2> >(grep -vE 'entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #01' >&2)
# ButterKnife's R2 for com.bribera.android: a copy of that package's R under the name R2
sed 's/\bclass R\b/class R2/' "$gen/com/bribera/android/R.java" > "$gen/com/bribera/android/R2.java"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, resources.ap_ $(stat -c %s "$tgt/resources.ap_") bytes"
