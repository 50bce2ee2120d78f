#!/usr/bin/env python3
"""Writes the placeholder art: one solid shape per image, each in its own colour (run once; the PNGs are committed)."""
import colorsys, struct, zlib

def png(path, w, h, pixel):
    raw = b''.join(b'\0' + b''.join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) \
        + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

def circle(rgb, size=48):
    r = size / 2
    return lambda x, y: (*rgb, 255) if (x + .5 - r) ** 2 + (y + .5 - r) ** 2 <= (r - 1) ** 2 else (0, 0, 0, 0)

def rect(rgb):
    return lambda x, y: (*rgb, 255)

res = 'src/main/res/drawable-nodpi'
mascots = ['alert', 'back_to_school', 'celebrating', 'completed', 'confident', 'detective', 'focused', 'furious',
           'neutral', 'panic', 'preparing_return', 'resting', 'sleepy', 'thinking', 'vacation', 'vacation_rest',
           'welcome', 'wizard']
for i, m in enumerate(mascots):
    hue = i / len(mascots)

    rgb = tuple(int(c * 255) for c in colorsys.hsv_to_rgb(hue, .65, .85))
    png(f'{res}/kron_mascot_{m}.png', 48, 48, circle(rgb))
scenes = {'calm': (0x9F, 0xD8, 0xCB), 'deadline': (0xF4, 0xA2, 0x61), 'detective': (0x8D, 0x99, 0xAE),
          'focus': (0x90, 0xBE, 0xF9), 'magic': (0xC7, 0x9B, 0xF2), 'night': (0x2B, 0x2D, 0x42),
          'urgency': (0xE6, 0x39, 0x46), 'victory': (0xFF, 0xD1, 0x66)}
for s, rgb in scenes.items():
    png(f'{res}/bg_kron_scene_{s}.png', 32, 16, rect(rgb))
png(f'{res}/ic_google_logo.png', 24, 24, circle((0x42, 0x85, 0xF4), 24))
png(f'{res}/ic_kronex_notification.png', 24, 24, circle((0xFF, 0xFF, 0xFF), 24))
png(f'{res}/kronex_logo_k.png', 48, 48, circle((0x3D, 0x5A, 0xFE)))
png('src/main/assets/Kron-sleepy.png', 48, 48, circle((0x6C, 0x63, 0xFF)))
