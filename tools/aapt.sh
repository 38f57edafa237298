#!/bin/bash
# Package app res + the res/ of every AAR in tools/flat.tsv with Debian's aapt v1.
# usage: tools/aapt.sh <local maven repo>     (run by exec-maven-plugin in generate-sources)
# out:   target/aapt/resources.ap_            (android_resource_apk for Robolectric)
#        target/aapt/R.txt                    (all ids, app ids pinned by src/main/res/values/public.xml)
#        target/generated-sources/aapt/**/R.java  (one R per library package, its own symbols)
set -euo pipefail
cd "$(dirname "$0")/.."
M2=${1:-$HOME/.m2/repository}
FW=/usr/share/android-framework-res/framework-res.apk          # API 29
ANDROID_ALL=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
T=target/aapt
rm -rf $T target/generated-sources/aapt && mkdir -p $T/aar $T/ext $T/gen

# 1. unpack res/, R.txt and AndroidManifest.xml of each AAR
LIBRES=(); RPKGS=()
while IFS=$'\t' read -r g a v pk _; do
  [ "$pk" = aar ] || continue
  f=$M2/${g//.//}/$a/$v/$a-$v.aar
  if [ ! -f "$f" ]; then   # KMP roots (lifecycle-runtime/-viewmodel) say aar but ship a jar
    [ -f "${f%.aar}.jar" ] && continue
    echo "aapt.sh: missing $f (run tools/aar-jars.sh)" >&2; exit 1
  fi
  d=$T/aar/$a-$v; mkdir -p $d
  unzip -q -o "$f" 'res/*' 'assets/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true
  [ -d $d/assets ] && mkdir -p $T/assets && cp -r $d/assets/. $T/assets/   # e.g. threetenabp's TZDB.dat
  # the old support library (uCrop 2.2.0 pulls it) repeats androidx appcompat's attrs in other
  # formats: its res/ is left out, androidx's same-named resources serve its R symbols
  [ "$g" != com.android.support ] && [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && LIBRES+=($d/res)
  if [ -s $d/R.txt ]; then
    pkg=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
    RPKGS+=("$pkg=$d/R.txt")
  fi
done < tools/flat.tsv

# 2. supplementary "android" package: API 30+ framework symbols the libraries and the app (its
#    manifest's android:dataExtractionRules) use, real SDK-35 ids
python3 tools/android_ext.py $T/ext/res "$ANDROID_ALL" $FW src/main "${LIBRES[@]}"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/ext/AndroidManifest.xml
aapt package -f -x -M $T/ext/AndroidManifest.xml -S $T/ext/res -F $T/android-ext.apk

# 3. AAPT2-only syntax -> aapt v1 syntax
python3 tools/aapt1_compat.py $T/libres "${LIBRES[@]}"
S=(); for i in $(ls $T/libres | sort -n); do S+=(-S $T/libres/$i); done

# 3b. app res + pins for the library-only types (keeps type id 0x01 empty, see pin_types.py)
cp -r src/main/res $T/appres
python3 tools/pin_types.py src/main/res/values/public.xml $T/appres/values/public-types.xml $T/appres $T/libres/*

# 4. package (the ext apk must come first: aapt sizes attr bags by the first package's entry count).
#    No --extra-packages: Debian's aapt writes every package's R to the same $T/gen/R.java (last
#    wins), each a full copy of all symbols, ~0.2 s per package; lib_r.py does it properly instead.
aapt package -f --no-crunch --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S $T/appres "${S[@]}" \
  -I $T/android-ext.apk -I $FW $( [ -d $T/assets ] && echo -A $T/assets ) \
  -J $T/gen --output-text-symbols $T \
  -F $T/resources.ap_ 2>&1 | grep -v 'ResTable_typeSpec entry count inconsistent\|is beyond type entryCount' || true
[ -f $T/resources.ap_ ] || { echo "aapt.sh: aapt failed" >&2; exit 1; }

# 5. library R classes
python3 tools/lib_r.py $T/R.txt target/generated-sources/aapt "${RPKGS[@]}"
echo "aapt.sh: ${#LIBRES[@]} library res dirs, ${#RPKGS[@]} library R classes, $(stat -c %s $T/resources.ap_) bytes apk"
